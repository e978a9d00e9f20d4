/* Stand-in for the poster library's model view: draws the model fitted to the view and reports taps on layers. */
package com.stark.poster.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

public class ModelView extends View {
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private boolean mFirstDraw = true;
    private Model mModel;
    private Layer mSelected;
    OnLayerSelectListener listener;

    public ModelView(Context context) {
        super(context);
    }

    // The next draw fits the model to the view again.
    public void setFirstDraw(boolean firstDraw) {
        mFirstDraw = firstDraw;
    }

    void setModel(Model model) {
        // A new model drops the selection of the old one.
        if (mSelected != null) listener.dismiss(mSelected);
        mSelected = null;
        mModel = model;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mFirstDraw = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mModel == null) return;
        if (mFirstDraw) {
            float bw = mModel.background.getWidth(), bh = mModel.background.getHeight();
            float scale = Math.min(getWidth() / bw, getHeight() / bh);
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate((getWidth() - bw * scale) / 2, (getHeight() - bh * scale) / 2);
            mMatrix.invert(mInverse);
            mFirstDraw = false;
        }
        canvas.concat(mMatrix);
        mModel.draw(canvas);
    }

    // A tap on a layer selects it; a tap on the selected layer or off every layer dismisses the selection.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mModel == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] point = {event.getX(), event.getY()};
            mInverse.mapPoints(point);
            Layer layer = mModel.layerAt(point[0], point[1]);
            if (mSelected != null && (layer == null || layer == mSelected)) {
                Layer old = mSelected;
                mSelected = null;
                listener.dismiss(old);
            } else if (layer != null) {
                mSelected = layer;
                listener.onSelected(layer);
            }
        }
        return true;
    }
}
