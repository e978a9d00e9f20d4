/* Stand-in for the downloader's pending runnable: posted to its own handler when the queue is flushed. */
package dispatch;

import android.os.Handler;

public class HandlerRunnable implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
