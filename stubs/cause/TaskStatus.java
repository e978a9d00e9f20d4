/* Stand-in for the downloader's end cause of a task. */
package cause;

public enum TaskStatus {
    COMPLETED, ERROR, CANCELED
}
