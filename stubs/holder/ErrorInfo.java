/* Stand-in for the GDT adapter's error wrapper, the value put under key 50006. */
package holder;

import com.qq.e.comm.util.AdError;

public class ErrorInfo {
    public final AdError adError;

    public ErrorInfo(AdError adError) {
        this.adError = adError;
    }
}
