/* Stand-in for the downloader's breakpoint info of a task. */
package breakpoint;

public class DownloadInfo {
}
