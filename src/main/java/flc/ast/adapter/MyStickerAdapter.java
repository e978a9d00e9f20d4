/*
 * Shows MyStickerAdapter's MyStickerBean items through a span provider and the shared card
 * provider, with 4 passed to the card provider.
 */
package flc.ast.adapter;

import provider.CardItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyStickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public MyStickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new CardItemProvider(4));
    }
}
