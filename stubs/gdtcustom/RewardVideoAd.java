/* Stand-in for the GDT custom adapter's reward video: callback takes its event params. */
package gdtcustom;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoAd {
    public Function<SparseArray<Object>, Object> callback;
}
