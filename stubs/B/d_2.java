/* Stand-in for the renamed transcoder's rule holder: a type code and the rule it holds. */
package B;

public class d_2 {
    public final int a;
    public Object b;

    public d_2(int type) {
        a = type;
    }
}
