/* Stand-in for the GDT adapter's video ad: callback takes its event params; a click on the video is reported as 60004. */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

import mediation.EventParams;

public class VideoAdHolder {
    public Function<SparseArray<Object>, Object> callback;

    public void notifyOnVideoClicked() {
        if (callback != null) {
            callback.apply(EventParams.put(60004, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
