/* Stand-in for the GroMore GDT adapter's config: holds the init config whose callback gets dialog button clicks. */
package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtAdapterConfig {
    public MediationInitConfig initConfig;
}
