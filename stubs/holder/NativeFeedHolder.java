/* Stand-in for the GDT adapter's native ad loader: callback takes the load result (60000 loaded, 60001 failed). */
package holder;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import mediation.EventParams;

public class NativeFeedHolder {
    public Function<SparseArray<Object>, Object> callback;

    public static void notifyLoadFailed(NativeFeedHolder holder, AdError adError) {
        if (holder.callback != null) {
            SparseArray<Object> params = EventParams.put(60001, new SparseArray<>(), -99999987, -99999985, null);
            params.put(50006, new ErrorInfo(adError));
            holder.callback.apply(params);
        }
    }
}
