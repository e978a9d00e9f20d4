/* Stand-in for the GDT custom adapter's unified native ad: the same fields and click report as NativeFeedAd. */
package gdtcustom;

public class NativeUnifiedAd extends NativeFeedAd {
}
