/*
 * Gathers twenty-four views of a screen by id into a twenty-five-slot array and hands them to the
 * base class, which keeps them as fields. The private constructor casts each slot to its view
 * type. It passes twenty-two views through the public constructor and assigns the remaining two
 * directly. One pending bit is set by invalidateAll. setVariable stores a click listener for id 1
 * without scheduling work, and executeBindings only clears the pending bits.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.cartoonavatarmaker.lib.core.AvatarMakeView;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class Fragment2BindingImpl extends Fragment2Binding {

    /**
     * Each id gets its own slot from 1 to 24, and slot 0 stays the root; a slot number must match
     * the index the private constructor casts, for example R.id.avatarView goes to slot 7 and
     * becomes the AvatarMakeView argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.tvSingleFragment2, 3);
        sViewsWithIds.put(R.id.undo, 4);
        sViewsWithIds.put(R.id.singleLayout, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
        sViewsWithIds.put(R.id.avatarView, 7);
        sViewsWithIds.put(R.id.llAdvanFragment2, 8);
        sViewsWithIds.put(R.id.saveFragment2, 9);
        sViewsWithIds.put(R.id.saveToPhotos, 10);
        sViewsWithIds.put(R.id.tvImgCutFragment2, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.event5Container, 13);
        sViewsWithIds.put(R.id.tvHotTitleFragment2, 14);
        sViewsWithIds.put(R.id.tvMultiFragment2, 15);
        sViewsWithIds.put(R.id.redo, 16);
        sViewsWithIds.put(R.id.llActionFragment2, 17);
        sViewsWithIds.put(R.id.ivSelHeadFragment2, 18);
        sViewsWithIds.put(R.id.hotHeadLayout, 19);
        sViewsWithIds.put(R.id.myAlbumLayout, 20);
        sViewsWithIds.put(R.id.multiLayout, 21);
        sViewsWithIds.put(R.id.refreshHead, 22);
        sViewsWithIds.put(R.id.rvHotHead, 23);
        sViewsWithIds.put(R.id.rvMyAlbum, 24);
    }

    public long mDirtyFlags;

    public Fragment2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the public constructor's parameter order, not slot order. For example,
        // firstTextView receives bindings[14], the view with id tvHotTitleFragment2, and tabLayout
        // receives bindings[1]. If the view in a slot has another type, the cast throws
        // ClassCastException here.
        this(bindingComponent, root, (AvatarMakeView) bindings[7], (StkEvent1Container) bindings[6],
                (StkEvent5Container) bindings[13], (TextView) bindings[14], (RoundImageView) bindings[18],
                (RoundTextView) bindings[11], (ImageView) bindings[4], (ImageView) bindings[16],
                (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[8],
                (StkLinearLayout) bindings[19], (StkRelativeLayout) bindings[2],
                (SmartRefreshLayout) bindings[22], (StkRecycleView) bindings[23], (StkRecycleView) bindings[24],
                (StkLinearLayout) bindings[21], (StkLinearLayout) bindings[5], (TabLayout) bindings[1],
                (TextView) bindings[15], (TextView) bindings[3], (ViewPager) bindings[12]);
        // The public constructor has no parameters for slots 17 and 20, so they are assigned after
        // it returns.
        this.llActionFragment2 = (StkLinearLayout) bindings[17];
        this.myAlbumLayout = (StkLinearLayout) bindings[20];
        // Root tagging and invalidateAll come last, after every field has been set.
        setRootTag(root);
        invalidateAll();
    }

    public Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, AvatarMakeView avatarMakeView,
            StkEvent1Container event1Container, StkEvent5Container event5Container, TextView firstTextView,
            RoundImageView roundImageView, RoundTextView roundTextView, ImageView firstImageView,
            ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
            ImageView fifthImageView, StkLinearLayout firstLinearLayout, StkRelativeLayout relativeLayout,
            SmartRefreshLayout refreshLayout, StkRecycleView firstRecycleView, StkRecycleView secondRecycleView,
            StkLinearLayout secondLinearLayout, StkLinearLayout thirdLinearLayout, TabLayout tabLayout,
            TextView secondTextView, TextView thirdTextView, ViewPager viewPager) {
        // Every view is forwarded unchanged; the base class stores them.
        super(bindingComponent, root, avatarMakeView, event1Container, event5Container, firstTextView,
                roundImageView, roundTextView, firstImageView, secondImageView, thirdImageView, fourthImageView,
                fifthImageView, firstLinearLayout, relativeLayout, refreshLayout, firstRecycleView,
                secondRecycleView, secondLinearLayout, thirdLinearLayout, tabLayout, secondTextView, thirdTextView,
                viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit this binding sets, since setVariable raises none.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, that is, from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Stores the listener for id 1; other ids return false and leave it unchanged.
            mClickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the pending bits are cleared; no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
