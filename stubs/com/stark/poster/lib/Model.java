/* Stand-in for the poster library's model: background, the layers below the mask, the mask, the layers above it. */
package com.stark.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

public class Model {
    final Bitmap background;
    private final List<Layer> mLayers;
    private final Bitmap mMask;

    public Model(Bitmap background, List<Layer> layers, Bitmap mask) {
        this.background = background;
        mLayers = layers;
        mMask = mask;
    }

    // Draws in background pixels.
    void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(background, 0, 0, paint);
        for (Layer layer : mLayers) if (!layer.aboveMask) layer.draw(canvas, paint);
        if (mMask != null) canvas.drawBitmap(mMask, null, new Rect(0, 0, background.getWidth(), background.getHeight()), paint);
        for (Layer layer : mLayers) if (layer.aboveMask) layer.draw(canvas, paint);
    }

    // The topmost layer at a point, or null.
    Layer layerAt(float x, float y) {
        Layer below = null;
        for (int i = mLayers.size() - 1; i >= 0; i--) {
            Layer layer = mLayers.get(i);
            if (!layer.contains(x, y)) continue;
            if (layer.aboveMask) return layer;
            if (below == null) below = layer;
        }
        return below;
    }
}
