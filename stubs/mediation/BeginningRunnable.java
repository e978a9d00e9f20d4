/* Stand-in for the downloader's relay of downloadFromBeginning to the task's listener. */
package mediation;

import breakpoint.DownloadInfo;

import cause.BlockInfo;

import download.DownloadTask;

/**
 * Calls the task listener's downloadFromBeginning with the stored arguments.
 */
public class BeginningRunnable implements Runnable {
    private final DownloadTask task;
    private final DownloadInfo info;
    private final BlockInfo cause;

    public BeginningRunnable(DownloadTask task, DownloadInfo info, BlockInfo cause) {
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.listener.downloadFromBeginning(task, info, cause);
    }
}
