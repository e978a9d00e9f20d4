/* Stand-in for the maker's UriUtil: the file behind a Uri. */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {

    public static File uri2File(Uri uri) {
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? new File(uri.getPath()) : UriUtils.uri2File(uri);
    }
}
