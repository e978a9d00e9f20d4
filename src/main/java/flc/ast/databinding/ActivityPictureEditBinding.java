/*
 * Abstract data binding for the picture editor screen. A subclass maps the inflated layout and
 * hands every view and the four included layout bindings to this constructor, which stores them in
 * final fields for the activity to use directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the picture editor: the four included panel bindings, the picture canvas
 * (bgView holding ivPicture, the overlay subContainer with ivSub, and the sticker view) and the
 * four bottom menus. No variables.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {
    /**
     * Bindings of the included panel layouts for background, scale, overlay and stickers, one for
     * each bottom menu.
     */
    public final LayoutEditBgBinding bgColorLayout;
    public final LayoutEditScaleBinding scaleLayout;
    public final LayoutEditSubBinding subLayout;
    public final LayoutEditTzBinding stickerLayout;
    public final ImageView ivMenuBgColor;
    /**
     * The picture, with rounded corners, inside bgView.
     */
    public final RoundImageView ivPicture;
    /**
     * Circular overlay image inside subContainer.
     */
    public final CircleImageView ivSub;
    public final ImageView ivMenuScale;
    public final ImageView ivMenuSub;
    public final ImageView ivMenuSticker;
    /**
     * Each menu container goes with the icon and the label that carry the same suffix.
     */
    public final StkLinearLayout menuBgColor;
    public final StkLinearLayout menuScale;
    public final StkLinearLayout menuSub;
    public final StkLinearLayout menuSticker;
    public final StkRelativeLayout bgView;
    public final StkRelativeLayout subContainer;
    /**
     * Sticker layer over the picture.
     */
    public final StickerView stickerView;
    public final MyTitleView titleView;
    public final TextView tvMenuBgColor;
    public final TextView tvMenuScale;
    public final TextView tvMenuSub;
    public final TextView tvMenuSticker;

    /**
     * Views arrive in a fixed order that the subclass must follow. Swapping two arguments of the
     * same type, such as two StkLinearLayout menus, still compiles but wires the wrong view.
     */
    public ActivityPictureEditBinding(DataBindingComponent _bindingComponent, View _root,
            LayoutEditBgBinding bgColorLayout, LayoutEditScaleBinding scaleLayout, LayoutEditSubBinding subLayout,
            LayoutEditTzBinding stickerLayout, ImageView ivMenuBgColor, RoundImageView ivPicture,
            CircleImageView ivSub, ImageView ivMenuScale, ImageView ivMenuSub, ImageView ivMenuSticker,
            StkLinearLayout menuBgColor, StkLinearLayout menuScale, StkLinearLayout menuSub,
            StkLinearLayout menuSticker, StkRelativeLayout bgView, StkRelativeLayout subContainer,
            StickerView stickerView, MyTitleView titleView, TextView tvMenuBgColor, TextView tvMenuScale,
            TextView tvMenuSub, TextView tvMenuSticker) {
        // The last argument, 0, declares no observable local fields, which fits a binding without
        // variables.
        super((Object) _bindingComponent, _root, 0);
        this.bgColorLayout = bgColorLayout;
        this.scaleLayout = scaleLayout;
        this.subLayout = subLayout;
        this.stickerLayout = stickerLayout;
        this.ivMenuBgColor = ivMenuBgColor;
        this.ivPicture = ivPicture;
        this.ivSub = ivSub;
        this.ivMenuScale = ivMenuScale;
        this.ivMenuSub = ivMenuSub;
        this.ivMenuSticker = ivMenuSticker;
        this.menuBgColor = menuBgColor;
        this.menuScale = menuScale;
        this.menuSub = menuSub;
        this.menuSticker = menuSticker;
        this.bgView = bgView;
        this.subContainer = subContainer;
        this.stickerView = stickerView;
        this.titleView = titleView;
        this.tvMenuBgColor = tvMenuBgColor;
        this.tvMenuScale = tvMenuScale;
        this.tvMenuSub = tvMenuSub;
        this.tvMenuSticker = tvMenuSticker;
    }
}
