/*
 * Holds one path string, which is set in the constructor and only read afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCustomBean {
    @Keep
    private String path;

    public MyCustomBean(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
