/* Stand-in for the poster library's colour filters: 4x5 colour matrices applied to a bitmap. */
package com.stark.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.List;

public class ColorFilter {
    private static final float[] GREY = {
            0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0};
    private static final float[] SEPIA = {
            0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0};
    private static final float[] INVERT = {
            -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0};
    private static final float[] WARM = {
            1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0};
    private static final float[] COOL = {
            0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0};

    // The first entry, null, stands for "no filter".
    public static List<float[]> getFilters() {
        return Arrays.asList(null, GREY, SEPIA, INVERT, WARM, COOL);
    }

    public static Bitmap setColorMatrix(Bitmap src, float[] matrix, boolean recycle) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        if (recycle) src.recycle();
        return out;
    }
}
