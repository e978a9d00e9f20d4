/* Stand-in for the Kuaishou SDK's thread helper: posts to the main thread. */
package app.feed;

import android.os.Handler;
import android.os.Looper;

public class ThreadDispatcher {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
