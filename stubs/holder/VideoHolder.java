/* Stand-in for the GDT adapter's video ad: callback takes its event params; a click on the video is reported as 60004. */
package holder;

import android.util.SparseArray;

import com.kwad.components.ad.splashscreen.monitor.d_2;

import java.util.function.Function;

public class VideoHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyOnVideoClicked() {
        if (callback != null) {
            callback.apply(d_2.k(60004, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
