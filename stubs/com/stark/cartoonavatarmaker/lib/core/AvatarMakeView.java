/* Stand-in for the avatar maker's view: draws the chosen parts in layer order over its whole area, tinted by the chosen colours. */
package com.stark.cartoonavatarmaker.lib.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.EnumMap;
import java.util.Map;

public class AvatarMakeView extends View {

    private AvatarTemplatePart mTemplatePart = new AvatarTemplatePart();
    private final EnumMap<AvatarPartType, Bitmap> mBitmaps = new EnumMap<>(AvatarPartType.class);
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDst = new Rect();

    public AvatarMakeView(Context context) {
        this(context, null);
    }

    public AvatarMakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts as a whole avatar: the first built-in variant of each type, without glasses and features.
        for (AvatarPartType type : AvatarPartType.values()) {
            if (type != AvatarPartType.glasses && type != AvatarPartType.feature) {
                setPart(type, new AvatarPartBean(type, 0));
            }
        }
    }

    public void setPart(AvatarPartType partType, AvatarPartBean partBean) {
        mTemplatePart.parts.put(partType, partBean);
        Bitmap bitmap = partBean.getBitmap();
        if (bitmap == null) {
            mBitmaps.remove(partType);
        } else {
            mBitmaps.put(partType, bitmap);
        }
        invalidate();
    }

    /** A colour of 0 (the first colour tile) restores the parts' own colours. */
    public void setColor(AvatarColorType colorType, int color) {
        mTemplatePart.colors.put(colorType, color);
        invalidate();
    }

    public AvatarTemplatePart getTemplatePart() {
        return mTemplatePart.copy();
    }

    public void setTemplatePart(AvatarTemplatePart templatePart) {
        mTemplatePart = new AvatarTemplatePart();
        mBitmaps.clear();
        for (Map.Entry<AvatarPartType, AvatarPartBean> entry : templatePart.parts.entrySet()) {
            setPart(entry.getKey(), entry.getValue());
        }
        mTemplatePart.colors.putAll(templatePart.colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mDst.set(0, 0, getWidth(), getHeight());
        for (Map.Entry<AvatarPartType, Bitmap> entry : mBitmaps.entrySet()) {
            Integer color = mTemplatePart.colors.get(AvatarColorType.of(entry.getKey()));
            mPaint.setColorFilter(color == null || color == 0 ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(entry.getValue(), null, mDst, mPaint);
        }
    }
}
