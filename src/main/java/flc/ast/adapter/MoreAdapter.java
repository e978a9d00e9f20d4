/*
 * Binds each StkResBean into the item_more_wallpapers layout through data binding. convert only
 * hands the bean to the generated binding's setResBean.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemMoreWallpapersBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class MoreAdapter extends BaseDBRVAdapter<StkResBean, ItemMoreWallpapersBinding> {
    public MoreAdapter() {
        // The layout resource and 15 are passed to BaseDBRVAdapter unchanged.
        super(R.layout.item_more_wallpapers, 15);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemMoreWallpapersBinding> holder, StkResBean bean) {
        holder.getDataBinding().setResBean(bean);
    }
}
