package flc.ast.adapter;

import provider.ColorItemProvider;

import flc.ast.bean.MyBgColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Color adapter. The color provider gets this instance, so it can reach the public checked flag.
 */
public class BgColorAdapter extends StkProviderMultiAdapter<MyBgColorBean> {
    public boolean checked = false;

    public BgColorAdapter() {
        // The span provider is registered before the color provider.
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new ColorItemProvider(this, 3));
    }
}
