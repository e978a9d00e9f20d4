/* Stand-in for an obfuscated utilcode helper: hands on to SizeUtils, ImageUtils and CacheDiskStaticUtils. */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

public final class h_2 {
    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static Bitmap U(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** Saves to the album as PNG, the format both callers choose. */
    public static File O(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }

    public static boolean N(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    public static void L(String key, String value) {
        CacheDiskStaticUtils.put(key, value);
    }

    public static String z(String key) {
        return CacheDiskStaticUtils.getString(key);
    }
}
