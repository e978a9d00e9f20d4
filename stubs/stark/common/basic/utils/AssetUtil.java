/* Stand-in for the maker's AssetUtil: the URI of a file in the app's assets, as Glide loads it. */
package stark.common.basic.utils;

public class AssetUtil {

    public static String getFilePath(String dir, String name) {
        return "file:///android_asset/" + dir + "/" + name;
    }
}
