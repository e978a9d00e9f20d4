/*
 * Pairs an int image value with a name. Both are set only in the constructor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyStyleBean {
    @Keep
    private int img;
    public final String name;

    public MyStyleBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public final int getImg() {
        return img;
    }
}
