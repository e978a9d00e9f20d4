/* Stand-in for the GDT adapter's video ad: callback takes its event params; a finished video is reported as 60005. */
package holder;

import android.util.SparseArray;

import com.kwad.components.ad.splashscreen.monitor.d_2;

import java.util.function.Function;

public class VideoAdHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyOnVideoComplete() {
        if (callback != null) {
            callback.apply(d_2.k(60005, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
