/* Stand-in for the GDT ad SDK's banner view: it never fetches an ad, so it has no price (eCPM -1, no level). */
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
