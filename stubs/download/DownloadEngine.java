/* Stand-in for the downloader's engine singleton. */
package download;

public class DownloadEngine {
    private static final DownloadEngine INSTANCE = new DownloadEngine();

    public static DownloadEngine getInstance() {
        return INSTANCE;
    }
}
