/*
 * Abstract binding for the wallpaper zone screen. It holds a StkEvent5Container, three zone image
 * views and a title view, all final and set once by the constructor, which passes 0 as the
 * observed field count. The click listener variable lives in mClickListener and is written by the
 * subclass through setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityWallpaperZoneBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final ImageView ivZone1;

  /**
   * ivZone1 is a plain ImageView, while ivZone2 and ivZone3 are AppCompatImageView.
   */
  public final AppCompatImageView ivZone2;

  public final AppCompatImageView ivZone3;

  public final MyTitleView titleView;

  public View.OnClickListener mClickListener;

  public ActivityWallpaperZoneBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent5Container container, ImageView ivZone1, AppCompatImageView ivZone2,
      AppCompatImageView ivZone3, MyTitleView titleView) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivZone1 = ivZone1;
    this.ivZone2 = ivZone2;
    this.ivZone3 = ivZone3;
    this.titleView = titleView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
