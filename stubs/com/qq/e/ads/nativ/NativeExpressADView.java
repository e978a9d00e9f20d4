/* Stand-in for the GDT ad SDK's express ad view (never shows an ad). */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
