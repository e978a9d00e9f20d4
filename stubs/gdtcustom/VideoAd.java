/* Stand-in for the GDT custom adapter's video ad: callback takes its event params; a click is reported as 60004. */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

import mediation.EventParams;

public class VideoAd {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyClick() {
        if (callback != null) {
            callback.apply(EventParams.put(60004, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
