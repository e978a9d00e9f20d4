/*
 * Binds each StkResBean into the item_preview layout through data binding. convert only passes the
 * bean to the generated binding's setResBean.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemPreviewBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class PreviewAdapter extends BaseDBRVAdapter<StkResBean, ItemPreviewBinding> {
    public PreviewAdapter() {
        // The layout resource and 10 are passed to BaseDBRVAdapter unchanged.
        super(R.layout.item_preview, 10);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemPreviewBinding> holder, StkResBean bean) {
        holder.getDataBinding().setResBean(bean);
    }
}
