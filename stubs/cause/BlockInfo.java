/* Stand-in for the downloader's cause of a download from the beginning. */
package cause;

public class BlockInfo {
}
