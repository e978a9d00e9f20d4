/*
 * Abstract base binding for a screen with a title view, a pull-to-refresh layout and a recycler
 * list, plus a click listener set through data binding. The view fields are final and set once in
 * the constructor, and zero observed local fields are passed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWallpaperZoneListBinding extends ViewDataBinding {
    /**
     * Written by setVariable in the subclass when the variable id is 1.
     */
    public View.OnClickListener mClickListener;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView recycleView;
    public final MyTitleView titleView;

    public ActivityWallpaperZoneListBinding(DataBindingComponent _bindingComponent, View _root,
            SmartRefreshLayout refreshLayout, StkRecycleView recycleView, MyTitleView titleView) {
        super((Object) _bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recycleView = recycleView;
        this.titleView = titleView;
    }
}
