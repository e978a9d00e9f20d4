/* Stand-in for the poster library's layer: a photo cut to the polygon of its marked points. */
package com.stark.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public class Layer {
    final boolean aboveMask;
    private final Bitmap mSrc;
    private final Path mPath = new Path();
    private final Region mRegion = new Region();
    private final Rect mBounds = new Rect();
    private int mPointCount;
    private Bitmap mLayer;
    private Bitmap mFilterLayer;

    // The int argument is unused here; the poster screen always passes 0.
    public Layer(Bitmap src, int kind, boolean aboveMask) {
        mSrc = src;
        this.aboveMask = aboveMask;
    }

    // Points are in background pixels, in drawing order.
    public void markPoint(int x, int y) {
        if (mPointCount++ == 0) mPath.moveTo(x, y);
        else mPath.lineTo(x, y);
    }

    // Closes the polygon and cuts the photo, centre-cropped to the polygon's bounds, along it.
    public void build() {
        mPath.close();
        RectF bounds = new RectF();
        mPath.computeBounds(bounds, true);
        bounds.roundOut(mBounds);
        mRegion.setPath(mPath, new Region(mBounds));
        mLayer = Bitmap.createBitmap(Math.max(1, mBounds.width()), Math.max(1, mBounds.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mLayer);
        canvas.translate(-mBounds.left, -mBounds.top);
        canvas.clipPath(mPath);
        float scale = Math.max(mBounds.width() / (float) mSrc.getWidth(), mBounds.height() / (float) mSrc.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(mBounds.exactCenterX() - mSrc.getWidth() * scale / 2, mBounds.exactCenterY() - mSrc.getHeight() * scale / 2);
        canvas.drawBitmap(mSrc, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public Bitmap getLayer() {
        return mLayer;
    }

    // A filtered copy of getLayer(), drawn in its place until cleared.
    public void setFilterLayer(Bitmap filterLayer) {
        mFilterLayer = filterLayer;
    }

    public void clearFilter() {
        mFilterLayer = null;
    }

    boolean contains(float x, float y) {
        return mRegion.contains((int) x, (int) y);
    }

    void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(mFilterLayer != null ? mFilterLayer : mLayer, mBounds.left, mBounds.top, paint);
    }
}
