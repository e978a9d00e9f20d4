/*
 * Abstract data binding for the more-wallpapers screen. It exposes the refresh layout, the list
 * and the title view as final fields filled once by the constructor. The constructor passes 0 as
 * the observed field count, because the layout declares no variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMoreWallpapersBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final StkRecycleView recyclerView;

  public final MyTitleView titleView;

  public ActivityMoreWallpapersBinding(DataBindingComponent _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, MyTitleView titleView) {
    super((Object) _bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
