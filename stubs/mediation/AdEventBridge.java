/* Stand-in for the GroMore GDT adapter's feed ad bridge under its second name: the same as gdtadapter.GdtFeedAd. */
package mediation;

public class AdEventBridge extends gdtadapter.GdtFeedAd {
}
