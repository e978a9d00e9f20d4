/* Stand-in for the renamed transcoder's singleton: the shared executor its jobs run on. */
package d0;

import java.util.concurrent.ThreadPoolExecutor;

public class c {
    public static c c;
    public ThreadPoolExecutor a;
}
