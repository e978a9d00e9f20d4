/* Stand-in for the GDT adapter's splash/reward loader: callback takes the load result, adData is the loaded ad. */
package holder;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashAdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public SplashAdData adData;
    public boolean loaded;

    public void markLoaded() {
        loaded = true;
    }
}
