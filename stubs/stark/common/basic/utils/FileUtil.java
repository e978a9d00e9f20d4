/* Stand-in for the maker's FileUtil: paths of new files under the app's external files folder. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /** A new file path in dir named by the current time, e.g. ("/temp", ".mp4"). */
    public static String generateFilePath(String dir, String ext) {
        return generateFilePathByName(dir, System.currentTimeMillis() + ext);
    }

    public static String generateFilePathByName(String dir, String name) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null), dir);
        folder.mkdirs();
        return new File(folder, name).getPath();
    }
}
