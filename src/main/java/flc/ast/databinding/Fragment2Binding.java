/*
 * Abstract binding for the avatar maker page that holds its views in fields for the fragment. The
 * constructor stores the 22 views passed to it, in order. llActionFragment2 and myAlbumLayout stay
 * null until the subclass assigns them. mClickListener is the one piece of mutable non-view state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarMakeView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the avatar maker page: the avatar canvas with its undo/redo/save actions, the
 * multi-part editor (part and colour tabs) and the single-head panel (hot heads and my album).
 * llActionFragment2 and myAlbumLayout are not constructor views; the subclass sets them.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
    /**
     * Null until assigned; nothing in this class reads it.
     */
    public View.OnClickListener mClickListener;
    public final AvatarMakeView avatarView;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final TextView tvHotTitleFragment2;
    public final RoundImageView ivSelHeadFragment2;
    public final RoundTextView tvImgCutFragment2;
    public final ImageView undo;
    public final ImageView redo;
    public final ImageView saveToPhotos;
    public final ImageView saveFragment2;
    public final ImageView llAdvanFragment2;
    public final StkLinearLayout hotHeadLayout;
    public final StkRelativeLayout contentLayout;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvHotHead;
    public final StkRecycleView rvMyAlbum;
    /**
     * The two mode panels: the multi-part editor and the single-head panel.
     */
    public final StkLinearLayout multiLayout;
    public final StkLinearLayout singleLayout;
    /**
     * tabLayout and viewPager carry the part and colour pages of the multi-part editor.
     */
    public final TabLayout tabLayout;
    public final TextView tvMultiFragment2;
    public final TextView tvSingleFragment2;
    public final ViewPager viewPager;
    /**
     * Neither final nor set by the constructor, so any use before the subclass assigns them throws
     * NullPointerException.
     */
    public StkLinearLayout llActionFragment2;
    public StkLinearLayout myAlbumLayout;

    /**
     * The 22 views must arrive in exactly this order. Neighbours of the same type, such as the
     * four ImageView icons undo, redo, saveToPhotos and saveFragment2, would swap silently.
     */
    public Fragment2Binding(DataBindingComponent _bindingComponent, View _root, AvatarMakeView avatarView,
            StkEvent1Container event1Container, StkEvent5Container event5Container, TextView tvHotTitleFragment2,
            RoundImageView ivSelHeadFragment2, RoundTextView tvImgCutFragment2, ImageView undo, ImageView redo,
            ImageView saveToPhotos, ImageView saveFragment2, ImageView llAdvanFragment2,
            StkLinearLayout hotHeadLayout, StkRelativeLayout contentLayout, SmartRefreshLayout refreshLayout,
            StkRecycleView rvHotHead, StkRecycleView rvMyAlbum, StkLinearLayout multiLayout,
            StkLinearLayout singleLayout, TabLayout tabLayout, TextView tvMultiFragment2,
            TextView tvSingleFragment2, ViewPager viewPager) {
        // 0 means no observable local fields are tracked; mClickListener is a plain field, not an
        // observable.
        super((Object) _bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tvHotTitleFragment2 = tvHotTitleFragment2;
        this.ivSelHeadFragment2 = ivSelHeadFragment2;
        this.tvImgCutFragment2 = tvImgCutFragment2;
        this.undo = undo;
        this.redo = redo;
        this.saveToPhotos = saveToPhotos;
        this.saveFragment2 = saveFragment2;
        this.llAdvanFragment2 = llAdvanFragment2;
        this.hotHeadLayout = hotHeadLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.rvHotHead = rvHotHead;
        this.rvMyAlbum = rvMyAlbum;
        this.multiLayout = multiLayout;
        this.singleLayout = singleLayout;
        this.tabLayout = tabLayout;
        this.tvMultiFragment2 = tvMultiFragment2;
        this.tvSingleFragment2 = tvSingleFragment2;
        this.viewPager = viewPager;
    }
}
