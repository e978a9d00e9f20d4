/* Stand-in for the GDT adapter's wrapped native ad: a click is reported to callback as 60004. */
package holder;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import mediation.EventParams;

public class NativeFeedData {
    public Function<SparseArray<Object>, Object> callback;
    public boolean isVideo;
    public NativeADEventListener listener;
    public NativeUnifiedADData nativeData;

    public void markClicked() {
        if (callback != null) {
            callback.apply(EventParams.put(60004, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
