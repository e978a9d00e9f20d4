/* Stand-in for the image editor's sticker view: stickers placed in the middle, dragged by touch; the help tool is the frame around the current one. */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrent = -1;
    private boolean mShowHelpTool = true;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3);
        mFramePaint.setColor(Color.WHITE);
    }

    /** Adds the sticker in the middle, a third of the view wide, and makes it the current one. */
    public void addSticker(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        float scale = getWidth() > 0 ? getWidth() / 3f / bitmap.getWidth() : 1;
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        mBitmaps.add(bitmap);
        mMatrices.add(matrix);
        mCurrent = mBitmaps.size() - 1;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean showHelpTool) {
        mShowHelpTool = showHelpTool;
        invalidate();
    }

    private RectF bounds(int i) {
        RectF rect = new RectF(0, 0, mBitmaps.get(i).getWidth(), mBitmaps.get(i).getHeight());
        mMatrices.get(i).mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), mMatrices.get(i), null);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(bounds(mCurrent), mFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger becomes current; touching none leaves the touch to others.
                mCurrent = -1;
                for (int i = mBitmaps.size() - 1; i >= 0 && mCurrent < 0; i--) {
                    if (bounds(i).contains(x, y)) mCurrent = i;
                }
                invalidate();
                if (mCurrent < 0) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                mMatrices.get(mCurrent).postTranslate(x - mLastX, y - mLastY);
                invalidate();
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
