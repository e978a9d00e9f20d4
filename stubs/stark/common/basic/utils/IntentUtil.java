/* Stand-in for the maker's IntentUtil: share an image file (its content Uri) through the system chooser. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class IntentUtil {

    public static void shareImage(Context context, String title, String path) {
        shareImage(context, title, new File(path));
    }

    public static void shareImage(Context context, String title, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file));
        context.startActivity(Intent.createChooser(intent, title));
    }
}
