/*
 * Holds one path string, which is set in the constructor and only read afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDiyHeadBean {
    @Keep
    private String path;

    public MyDiyHeadBean(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
