/* Stand-in for the downloader's relay of taskEnd to the task's listener. */
package mediation;

import cause.TaskStatus;

import download.DownloadTask;

import java.io.IOException;

/**
 * Calls the task listener's taskEnd with the stored status and cause.
 */
public class TaskEndRunnable implements Runnable {
    private final DownloadTask task;
    private final TaskStatus status;
    private final IOException cause;

    public TaskEndRunnable(DownloadTask task, TaskStatus status, IOException cause) {
        this.task = task;
        this.status = status;
        this.cause = cause;
    }

    @Override
    public void run() {
        task.listener.taskEnd(task, status, cause);
    }
}
