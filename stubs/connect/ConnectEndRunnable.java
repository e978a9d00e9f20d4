/* Stand-in for the downloader's relay of connectEnd to the task's listener. */
package connect;

import download.DownloadTask;

import java.util.Map;

public class ConnectEndRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final int responseCode;
    private final Map headers;

    public ConnectEndRunnable(DownloadTask task, int blockIndex, int responseCode, Map headers) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        task.listener.connectEnd(task, blockIndex, responseCode, headers);
    }
}
