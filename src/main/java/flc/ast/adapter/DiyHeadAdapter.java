/*
 * Shows MyDiyHeadBean items through a span provider and the shared card provider. Here the card
 * provider is given 3.
 */
package flc.ast.adapter;

import provider.CardItemProvider;

import flc.ast.bean.MyDiyHeadBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DiyHeadAdapter extends StkProviderMultiAdapter<MyDiyHeadBean> {
    public DiyHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(65));
        addItemProvider(new CardItemProvider(3));
    }
}
