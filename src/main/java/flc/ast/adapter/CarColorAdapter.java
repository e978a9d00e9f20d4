/*
 * Lists avatar color entries through a span provider and a color provider. The color provider
 * receives this adapter, so it can read the public selectedPosition.
 */
package flc.ast.adapter;

import provider.ColorItemProvider;

import com.stark.cartoonavatarmaker.lib.core.AvatarColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {
    /**
     * Starts at -1, which matches no adapter position.
     */
    public int selectedPosition = -1;

    public CarColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new ColorItemProvider(this, 4));
    }
}
