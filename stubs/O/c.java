/* Stand-in for the renamed transcoder's thread factory: numbered worker threads. */
package O;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class c implements ThreadFactory {
    public AtomicInteger b;

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "transcoder-" + b.getAndIncrement());
    }
}
