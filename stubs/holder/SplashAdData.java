/* Stand-in for the GDT adapter's loaded splash/reward ad: callback takes its event params. */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashAdData {
    public Function<SparseArray<Object>, Object> callback;
}
