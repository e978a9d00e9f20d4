/*
 * Abstract binding for the media-select screen. It holds a recycler view and a title view, both
 * set once by the constructor, plus a click listener variable that the subclass stores through
 * setClickListener.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final MyTitleView titleView;

  /**
   * The subclass writes this field. Nothing shown here reads it.
   */
  public View.OnClickListener mClickListener;

  public ActivitySelectBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, MyTitleView titleView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
