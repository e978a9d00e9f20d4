/*
 * Shows MyStyleBean items through a span provider and the shared card provider, with 92 and 6
 * passed as arguments.
 */
package flc.ast.adapter;

import provider.CardItemProvider;

import flc.ast.bean.MyStyleBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StyleAdapter extends StkProviderMultiAdapter<MyStyleBean> {
    public StyleAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(92));
        addItemProvider(new CardItemProvider(6));
    }
}
