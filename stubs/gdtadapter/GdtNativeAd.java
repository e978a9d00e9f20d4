/* Stand-in for the GroMore GDT adapter's native ad bridge. */
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtNativeAd extends MediationBaseAdBridge {
}
