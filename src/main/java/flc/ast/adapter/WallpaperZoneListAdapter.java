/*
 * Binds each StkResBean into the item_wallpaper_zone_list layout. convert passes the bean to the
 * binding through setBean, not through the setResBean used by the other list bindings.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemWallpaperZoneListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class WallpaperZoneListAdapter extends BaseDBRVAdapter<StkResBean, ItemWallpaperZoneListBinding> {
    public WallpaperZoneListAdapter() {
        // The layout resource and 18 are passed to BaseDBRVAdapter unchanged.
        super(R.layout.item_wallpaper_zone_list, 18);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemWallpaperZoneListBinding> holder, StkResBean bean) {
        holder.getDataBinding().setBean(bean);
    }
}
