/* Stand-in for the GDT custom adapter's native ad loader: loadCallback takes the load result. */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeUnifiedLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
}
