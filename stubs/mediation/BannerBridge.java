/* Stand-in for the GroMore GDT banner bridge: the received banner, its slot and its price. */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerBridge extends MediationBaseAdBridge {
    public boolean mIsReceived;
    public UnifiedBannerView mBannerView;
    public AdSlot mGMAdSlotBanner;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
