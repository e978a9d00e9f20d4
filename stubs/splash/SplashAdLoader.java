/* Stand-in for the ad SDK's splash loader interface. */
package splash;

import adcallback.SplashAdCallback;

import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    boolean isAvailable();

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, SplashAdCallback callback);
}
