/* Stand-in for the renamed transcoder's rule: a type code and a list of nested rules. */
package j0;

import java.util.ArrayList;

public class a_2 {
    public final int a;
    public Object b = new ArrayList<>();

    public a_2(int type) {
        a = type;
    }
}
