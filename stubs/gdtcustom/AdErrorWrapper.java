/* Stand-in for the GDT custom adapter's error wrapper, the value put under key 50006. */
package gdtcustom;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
