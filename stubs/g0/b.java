/* Stand-in for the renamed transcoder's sink: the output file path. */
package g0;

public class b {
    public final String a;

    public b(String path) {
        a = path;
    }
}
