/* Stand-in for the maker's FastClickUtil: a click less than 500 ms after the last accepted one is a fast click. */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    // So the first click is never a fast one, however young the clock.
    private static long sLastClickTime = -INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long passed = now - sLastClickTime;
        // A clock that did not move on (or was reset) counts as a new click.
        if (passed > 0 && passed < INTERVAL) return true;
        sLastClickTime = now;
        return false;
    }
}
