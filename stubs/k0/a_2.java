/* Stand-in for the renamed transcoder's audio strategy (unused without codecs). */
package k0;

public class a_2 {
}
