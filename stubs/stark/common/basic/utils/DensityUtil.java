/* Stand-in for the maker's DensityUtil: screen measures. */
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /** Screen width in px. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
