/*
 * Pairs a sticker image resource with a mutable selected flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyStickerBean {
    @Keep
    private int img;
    public boolean isSelected;

    public MyStickerBean(int img) {
        this.img = img;
    }

    public final int getImg() {
        return img;
    }
}
