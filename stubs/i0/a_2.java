/* Stand-in for the renamed transcoder's video strategy: holds its rules (unused without codecs). */
package i0;

public class a_2 {
    public final B.d_2 a;

    public a_2(B.d_2 rules) {
        a = rules;
    }
}
