/*
 * Value object for one background choice: a read-only colour plus public id fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A background entry: either an image (drawableId, shown in the list as thumbId) or a "#RRGGBB"
 * colour with both ids 0.
 */
public class MyBgColorBean {
    @Keep
    private String color;
    public int drawableId;
    public int thumbId;

    public MyBgColorBean(String color, int drawableId, int thumbId) {
        this.color = color;
        this.drawableId = drawableId;
        this.thumbId = thumbId;
    }

    public final String getColor() {
        return color;
    }
}
