/* Stand-in for the ad adapters' logger. */
package log;

import android.util.Log;

public class AdLog {
    public static final String TAG = "AdLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
