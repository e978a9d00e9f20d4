/* Stand-in for the downloader's relay of a fetch event to the task's listener: kind 0 fetchEnd, 1 fetchStart, 2 fetchProgress. */
package event;

import download.DownloadTask;

public class FetchEventRunnable implements Runnable {
    private final DownloadTask task;
    private final int blockIndex;
    private final long bytes;
    private final int kind;

    public FetchEventRunnable(DownloadTask task, int blockIndex, long bytes, int kind) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                task.listener.fetchEnd(task, blockIndex, bytes);
                break;
            case 1:
                task.listener.fetchStart(task, blockIndex, bytes);
                break;
            default:
                task.listener.fetchProgress(task, blockIndex, bytes);
        }
    }
}
