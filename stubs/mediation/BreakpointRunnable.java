/* Stand-in for the downloader's relay of downloadFromBreakpoint to the task's listener (kind 2). */
package mediation;

import breakpoint.DownloadInfo;

import download.DownloadTask;

public class BreakpointRunnable implements Runnable {
    private final DownloadTask task;
    private final DownloadInfo info;

    public BreakpointRunnable(DownloadTask task, DownloadInfo info, int kind) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void run() {
        task.listener.downloadFromBreakpoint(task, info);
    }
}
