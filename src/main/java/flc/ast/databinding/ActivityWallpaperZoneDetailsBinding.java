/*
 * Abstract base binding for a screen that holds a click listener and a title view. It passes zero
 * observed local fields to ViewDataBinding, and subclasses supply the binding logic.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

public abstract class ActivityWallpaperZoneDetailsBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final MyTitleView titleView;

    public ActivityWallpaperZoneDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            MyTitleView titleView) {
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
