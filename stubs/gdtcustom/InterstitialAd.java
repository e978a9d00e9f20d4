/* Stand-in for the GDT custom adapter's loaded interstitial: callback takes its event params. */
package gdtcustom;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAd {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedInterstitialAD unifiedAd;
}
