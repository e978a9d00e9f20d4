/*
 * Abstract binding for a wallpaper list item with one StkResBean variable, kept in mBean. The
 * subclass implements setBean to store it and schedule a rebind of the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemWallpaperZoneListBinding extends ViewDataBinding {

    public StkResBean mBean;

    public ItemWallpaperZoneListBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount
                                        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(StkResBean Bean);
}
