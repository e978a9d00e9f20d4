/* Stand-in for the ad adapters' logger under its second name; hands on to log.AdLog. */
package adlog;

public class AdLog {
    public static void log(String msg) {
        log.AdLog.log(msg);
    }
}
