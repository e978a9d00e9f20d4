/* Stand-in for the ad SDK's splash callback: onFinish ends the splash. */
package adcallback;

public interface SplashAdCallback {
    void onFinish();
}
