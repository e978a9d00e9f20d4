/* Stand-in for the GDT custom adapter's wrapped native ad: a click is reported to callback as 60004. */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import mediation.EventParams;

public class NativeFeedAd {
    public Function<SparseArray<Object>, Object> callback;
    public boolean isExpress;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;

    public void notifyClick() {
        if (callback != null) {
            callback.apply(EventParams.put(60004, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
