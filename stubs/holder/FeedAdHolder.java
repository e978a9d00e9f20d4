/* Stand-in for the GDT adapter's feed/interstitial loader: callback takes the load result, videoData is the loaded ad. */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class FeedAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public VideoAdData videoData;
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
