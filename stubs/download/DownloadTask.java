/* Stand-in for the downloader's task: its id, its listener and whether events go through the main handler. */
package download;

import java.util.concurrent.atomic.AtomicLong;

public class DownloadTask {
    public int taskId;
    public boolean runOnHandler;
    public TaskEventListener listener;
    public long callbackIntervalMillis;
    public final AtomicLong lastCallbackTime = new AtomicLong();
}
