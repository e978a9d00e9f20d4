/* Stand-in for the maker's IntentUtil: share an image file through the system chooser. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class IntentUtil {

    public static void shareImage(Context context, String title, String path) {
        shareImage(context, title, new File(path));
    }

    public static void shareImage(Context context, String title, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        context.startActivity(Intent.createChooser(intent, title));
    }
}
