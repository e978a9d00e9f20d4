/* Stand-in for the GroMore ad slot: adCallback takes the load result. */
package mediation;

public class AdSlot {
    public AdCallback adCallback;

    public interface AdCallback {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(Object ad, Object bridge);

        void notifyAdFailed(int code, String msg);
    }
}
