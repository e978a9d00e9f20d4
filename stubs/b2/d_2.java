/* Stand-in for the renamed transcoder's options: a sink, b sources, c/d strategies, e listener,
 * f handler. */
package b2;

public class d_2 {
    public final int type;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public d_2(int type) {
        this.type = type;
    }
}
