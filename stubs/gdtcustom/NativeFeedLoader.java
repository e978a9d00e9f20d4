/* Stand-in for the GDT custom adapter's ad loader: loadCallback takes the load result (60001 on failure). */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import mediation.EventParams;

public class NativeFeedLoader {
    public Function<SparseArray<Object>, Object> loadCallback;

    public static void notifyLoadFail(NativeFeedLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> params = EventParams.put(60001, new SparseArray<>(), -99999987, -99999985, null);
            params.put(50006, new holder.ErrorInfo(adError));
            loader.loadCallback.apply(params);
        }
    }
}
