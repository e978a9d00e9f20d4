/* Stand-in for the downloader's relay of connectTrialStart to the task's listener. */
package mediation;

import download.DownloadTask;

import java.util.Map;

public class ConnectTrialStartRunnable implements Runnable {
    private final DownloadTask task;
    private final Map headers;

    public ConnectTrialStartRunnable(DownloadTask task, Map headers) {
        this.task = task;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectTrialStart(task, headers);
    }
}
