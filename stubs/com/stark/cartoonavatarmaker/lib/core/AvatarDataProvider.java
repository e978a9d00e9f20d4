/* Stand-in for the avatar maker's built-in parts: six variants of each type, drawn in code as plain solid shapes. */
package com.stark.cartoonavatarmaker.lib.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class AvatarDataProvider {

    static final int SIZE = 240;
    private static final int COUNT = 6;
    // Per type (in enum order): left, top, right, bottom within a SIZE square, colour, 1 = mirrored pair.
    private static final int[][] SHAPES = {
            {0, 0, 240, 240, 0xFFB3E5FC, 0},    // background
            {60, 165, 180, 240, 0xFFF6C9A4, 0}, // body
            {70, 50, 170, 170, 0xFFF6C9A4, 0},  // face
            {56, 92, 76, 128, 0xFFE8B08A, 1},   // ear
            {86, 92, 112, 114, 0xFFFFFFFF, 1},  // eyeFrame
            {94, 97, 106, 109, 0xFF3A2A1A, 1},  // eyeball
            {86, 80, 114, 87, 0xFF4A3020, 1},   // eyebrow
            {113, 110, 127, 132, 0xFFE0A080, 0},// nose
            {100, 138, 140, 150, 0xFFD04050, 0},// mouth
            {80, 120, 96, 130, 0xFFF08080, 1},  // feature
            {64, 34, 176, 78, 0xFF5A3A1A, 0},   // hair
            {82, 88, 116, 118, 0xFF202020, 1},  // glasses
    };

    public static List<AvatarPartBean> getAvatarPart(AvatarPartType partType) {
        List<AvatarPartBean> list = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            list.add(new AvatarPartBean(partType, i));
        }
        return list;
    }

    /** Variants differ by shape (oval, rectangle, rounded), size and shade; backgrounds by hue. */
    static Bitmap drawPart(AvatarPartType type, int index) {
        int[] s = SHAPES[type.ordinal()];
        float[] hsv = new float[3];
        Color.colorToHSV(s[4], hsv);
        if (type == AvatarPartType.background) {
            hsv[0] = (hsv[0] + index * 60) % 360;
        } else {
            hsv[2] *= 1 - index * 0.08f;
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(hsv));
        if (type == AvatarPartType.glasses) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
        }
        if (type == AvatarPartType.background) {
            canvas.drawColor(paint.getColor());
            return bitmap;
        }
        float inset = index >= 3 ? (s[2] - s[0]) * 0.1f : 0;
        RectF rect = new RectF(s[0] + inset, s[1] + inset, s[2] - inset, s[3] - inset);
        drawShape(canvas, rect, index % 3, paint);
        if (s[5] == 1) {
            drawShape(canvas, new RectF(SIZE - rect.right, rect.top, SIZE - rect.left, rect.bottom), index % 3, paint);
        }
        return bitmap;
    }

    private static void drawShape(Canvas canvas, RectF rect, int shape, Paint paint) {
        if (shape == 0) {
            canvas.drawOval(rect, paint);
        } else if (shape == 1) {
            canvas.drawRect(rect, paint);
        } else {
            float r = Math.min(rect.width(), rect.height()) / 4;
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
