/*
 * Abstract base binding for a wallpaper list item that holds a StkResBean; a subclass implements
 * setResBean to store the bean and refresh the view. The constructor forwards the component, root
 * and observed-field count to ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemMoreWallpapersBinding extends ViewDataBinding {
    public StkResBean mResBean;

    public abstract void setResBean(@Nullable StkResBean resBean);

    public ItemMoreWallpapersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
