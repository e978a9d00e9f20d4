/*
 * Binds one selectable media cell: a Glide thumbnail from the media path, a check icon while the
 * media is checked, and the media duration formatted by TimeUtil.getMmss. A separate selected flag
 * sets the count label's background and the duration label's visibility. Each setter records a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the views tied to them, with 0x4 meaning a full refresh.
 */
package flc.ast.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    // views
    public final RoundImageView mboundView1;
    /**
     * Check icon that holds ic_select_checked while the media is checked and no drawable
     * otherwise.
     */
    public final AppCompatImageView mboundView3;
    /**
     * Duration label whose text follows the media and whose visibility follows the selected flag,
     * so either dirty bit touches it.
     */
    public final TextView mboundView4;

    public ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in index order: the root, the thumbnail, the count label handed to the base
        // class, the check icon and the duration label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSelectedCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, which both masks 0x5 and 0x6
                // contain, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 sets selected and id 2 sets the media, and any other id returns false. A null for
        // id 3 throws when it is unboxed to boolean.
        if (3 == variableId) {
            setSelected((boolean) variable);
        }
        else if (2 == variableId) {
            setSelectMedia((SelectMediaEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setSelectMedia(SelectMediaEntity SelectMedia) {
        this.mSelectMedia = SelectMedia;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that fires during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        int selectedVisibility = 0;
        SelectMediaEntity selectMedia = mSelectMedia;
        boolean selectMediaChecked = false;
        String selectMediaPath = null;
        Drawable tvSelectedCountBackground = null;
        Drawable checkedIcon = null;
        long selectMediaDuration = 0;

        // Runs when selected changed or a full refresh is due. For example, after
        // setSelected(true) alone the flags are 0x1, so the count background and duration
        // visibility are updated, but 0x1 & 0x6 is 0 and the thumbnail is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {


                if (selected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }


                // the duration label is only shown while selected
                selectedVisibility = selected ? View.VISIBLE : View.GONE;


            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        Context tvSelectedCountContext = tvSelectedCount.getContext();

                    // When not selected the drawable stays null, so the count label's background
                    // is cleared below.
                    tvSelectedCountBackground = AppCompatResources.getDrawable(tvSelectedCountContext, R.drawable.bg_select_count);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null media leaves the path null, checked false and the duration 0, so the icon
                // is cleared and Glide gets a null model.
                if (selectMedia != null) {
                    selectMediaChecked = selectMedia.isChecked();
                    selectMediaPath = selectMedia.getPath();
                    selectMediaDuration = selectMedia.getDuration();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(selectMediaChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                checkedIcon = selectMediaChecked ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_select_checked) : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.tvSelectedCount, tvSelectedCountBackground);
            this.mboundView4.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            Glide.with(this.mboundView1).load(selectMediaPath).into(this.mboundView1);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, checkedIcon);
            this.mboundView4.setText(TimeUtil.getMmss(selectMediaDuration));
        }
    }
    // dirty flag: bit 0 selected, bit 1 selectMedia, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
