/* Stand-in for the downloader's task listener: every event of a download task. */
package download;

import breakpoint.DownloadInfo;

import cause.BlockInfo;
import cause.TaskStatus;

import java.util.Map;

public interface TaskEventListener {
    void taskStart(DownloadTask task);

    void connectTrialStart(DownloadTask task, Map headers);

    void connectTrialEnd(DownloadTask task, int responseCode, Map headers);

    void downloadFromBeginning(DownloadTask task, DownloadInfo info, BlockInfo cause);

    void downloadFromBreakpoint(DownloadTask task, DownloadInfo info);

    void connectStart(DownloadTask task, int blockIndex, Map headers);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map headers);

    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    void taskEnd(DownloadTask task, TaskStatus status, Exception realCause);
}
