/*
 * Abstract binding for the wallpaper details screen. It holds the collect, share and download
 * icons, the title, the cover image and the two set buttons as final fields filled once by the
 * constructor. The click listener variable lives in mClickListener. The subclass's
 * setClickListener writes it, and its executeBindings attaches it to the five button views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.RoundTextView;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView collectButton;

  public final ImageView shareButton;

  public final ImageView downloadButton;

  public final MyTitleView titleView;

  public final RoundImageView coverImage;

  public final RoundTextView setWallpaperButton;

  public final RoundTextView setLockButton;

  /**
   * The subclass's executeBindings reads this field. Write it through setClickListener so that a
   * rebind is scheduled.
   */
  public View.OnClickListener mClickListener;

  public ActivityWallpaperDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView collectButton, ImageView shareButton, ImageView downloadButton,
      MyTitleView titleView, RoundImageView coverImage, RoundTextView setWallpaperButton,
      RoundTextView setLockButton) {
    super((Object) _bindingComponent, _root, 0);
    this.collectButton = collectButton;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.setWallpaperButton = setWallpaperButton;
    this.setLockButton = setLockButton;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
