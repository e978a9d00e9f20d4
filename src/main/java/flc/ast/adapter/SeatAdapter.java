/*
 * Shows MySeatBean items through a span provider and the shared card provider, with 92 and 5
 * passed as arguments.
 */
package flc.ast.adapter;

import provider.CardItemProvider;

import flc.ast.bean.MySeatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SeatAdapter extends StkProviderMultiAdapter<MySeatBean> {
    public SeatAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new CardItemProvider(5));
    }
}
