/*
 * Shows MyCustomBean items through a span provider and a card provider. Several adapters share the
 * card provider, each passing a different number.
 */
package flc.ast.adapter;

import provider.CardItemProvider;

import flc.ast.bean.MyCustomBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CustomAdapter extends StkProviderMultiAdapter<MyCustomBean> {
    public CustomAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new CardItemProvider(2));
    }
}
