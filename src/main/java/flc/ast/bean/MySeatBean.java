/*
 * Holds an int image value, fixed x and y positions, and a public isSelected flag that callers can
 * change.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MySeatBean {
    @Keep
    private int img1;
    /**
     * These are set only in the constructor and stored as given.
     */
    public final int posX, posY;
    public boolean isSelected;

    public MySeatBean(int img1, int x, int y, boolean sel) {
        this.img1 = img1;
        posX = x;
        posY = y;
        isSelected = sel;
    }

    public final int getImg1() {
        return img1;
    }
}
