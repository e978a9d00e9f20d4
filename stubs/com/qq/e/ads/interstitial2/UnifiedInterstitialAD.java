/* Stand-in for the GDT ad SDK's interstitial ad (never loads or shows one). */
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
