/* Stand-in for the downloader's relay of a connect event to the task's listener: kind 1 connectStart, 0 connectTrialEnd. */
package event;

import download.DownloadTask;

import java.util.Map;

public class ConnectEventRunnable implements Runnable {
    private final DownloadTask task;
    private final int value;
    private final int kind;
    private final Map headers;

    public ConnectEventRunnable(DownloadTask task, int value, int kind, Map headers) {
        this.task = task;
        this.value = value;
        this.kind = kind;
        this.headers = headers;
    }

    @Override
    public void run() {
        if (kind == 1) {
            task.listener.connectStart(task, value, headers);
        } else {
            task.listener.connectTrialEnd(task, value, headers);
        }
    }
}
