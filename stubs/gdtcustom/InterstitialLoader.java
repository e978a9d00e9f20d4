/* Stand-in for the GDT custom adapter's interstitial loader: loadCallback takes the load result. */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedInterstitialAD unifiedAd;
    public InterstitialAd interstitial;
}
