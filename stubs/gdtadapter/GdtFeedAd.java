/* Stand-in for the GroMore GDT adapter's feed ad bridge: a click goes to mGMAd as 1009, a show as 1008. */
package gdtadapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import mediation.EventParams;

public class GdtFeedAd extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            mGMAd.apply(EventParams.put(code, new SparseArray<>(), -99999987, -99999985, Void.class));
        }
    }
}
