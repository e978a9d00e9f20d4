/*
 * Concrete binding for the picture edit screen. It scans the root into 24 slots: slots 2 to 5 hold
 * the bindings of four included layouts, and slots 6 to 23 hold the screen's own views. The parent
 * keeps the included bindings as bgColorLayout, scaleLayout, subLayout and stickerLayout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then forward to all four. onFieldChange turns a whole-object change of
 * an included binding into a dirty bit of its own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.StickerView;

import flc.ast.BR;
import flc.ast.R;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 24 is the total slot count, the same count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The four layouts are included inside the view at slot 1. Their bindings fill slots 2 to
        // 5 in the same order as the names, so layout_edit_bg takes slot 2 and layout_edit_tz
        // takes slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_bg", "layout_edit_scale", "layout_edit_sub", "layout_edit_tz"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_edit_bg,
                R.layout.layout_edit_scale,
                R.layout.layout_edit_sub,
                R.layout.layout_edit_tz});
        // Ids place views in slots 6 to 23, above the include slots, so no slot is claimed twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.bgView, 7);
        sViewsWithIds.put(R.id.ivPicture, 8);
        sViewsWithIds.put(R.id.subContainer, 9);
        sViewsWithIds.put(R.id.ivSub, 10);
        sViewsWithIds.put(R.id.stickerView, 11);
        sViewsWithIds.put(R.id.menuBgColor, 12);
        sViewsWithIds.put(R.id.ivMenuBgColor, 13);
        sViewsWithIds.put(R.id.tvMenuBgColor, 14);
        sViewsWithIds.put(R.id.menuScale, 15);
        sViewsWithIds.put(R.id.ivMenuScale, 16);
        sViewsWithIds.put(R.id.tvMenuScale, 17);
        sViewsWithIds.put(R.id.menuSub, 18);
        sViewsWithIds.put(R.id.ivMenuSub, 19);
        sViewsWithIds.put(R.id.tvMenuSub, 20);
        sViewsWithIds.put(R.id.menuSticker, 21);
        sViewsWithIds.put(R.id.ivMenuSticker, 22);
        sViewsWithIds.put(R.id.tvMenuSticker, 23);
    }

    public ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above. For example, slot 13 is ivMenuBgColor's
        // ImageView, slot 11 is the StickerView and slot 23 is tvMenuSticker's TextView.
        this(bindingComponent, root, (LayoutEditBgBinding) bindings[2], (LayoutEditScaleBinding) bindings[3],
                (LayoutEditSubBinding) bindings[4], (LayoutEditTzBinding) bindings[5], (ImageView) bindings[13],
                (RoundImageView) bindings[8], (CircleImageView) bindings[10], (ImageView) bindings[16],
                (ImageView) bindings[19], (ImageView) bindings[22], (StkLinearLayout) bindings[12],
                (StkLinearLayout) bindings[15], (StkLinearLayout) bindings[18], (StkLinearLayout) bindings[21],
                (StkRelativeLayout) bindings[7], (StkRelativeLayout) bindings[9], (StickerView) bindings[11],
                (MyTitleView) bindings[6], (TextView) bindings[14], (TextView) bindings[17],
                (TextView) bindings[20], (TextView) bindings[23]);
        setRootTag(root);
        // This sets the full-rebind flag and also invalidates every included binding.
        invalidateAll();
    }

    public ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutEditBgBinding layoutEditBg, LayoutEditScaleBinding layoutEditScale,
            LayoutEditSubBinding layoutEditSub, LayoutEditTzBinding layoutEditTz,
            ImageView imageView, RoundImageView roundImageView, CircleImageView circleImageView,
            ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
            StkLinearLayout firstLinearLayout, StkLinearLayout secondLinearLayout,
            StkLinearLayout thirdLinearLayout, StkLinearLayout fourthLinearLayout,
            StkRelativeLayout firstRelativeLayout, StkRelativeLayout secondRelativeLayout,
            StickerView stickerView, MyTitleView titleView, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, layoutEditBg, layoutEditScale, layoutEditSub, layoutEditTz, imageView,
                roundImageView, circleImageView, secondImageView, thirdImageView, fourthImageView,
                firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout,
                firstRelativeLayout, secondRelativeLayout, stickerView, titleView, firstTextView,
                secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It sits above the four per-include bits 0x1 to 0x8
                // that onFieldChange sets.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated in addition to
        // this binding.
        bgColorLayout.invalidateAll();
        scaleLayout.invalidateAll();
        subLayout.invalidateAll();
        stickerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the whole screen, even when
        // this binding's own flags are clear.
        if (bgColorLayout.hasPendingBindings()) {
            return true;
        }
        if (scaleLayout.hasPendingBindings()) {
            return true;
        }
        if (subLayout.hasPendingBindings()) {
            return true;
        }
        if (stickerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Each included binding receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        bgColorLayout.setLifecycleOwner(owner);
        scaleLayout.setLifecycleOwner(owner);
        subLayout.setLifecycleOwner(owner);
        stickerLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each included layout marks its own dirty bit when it changes as a whole
        switch (localFieldId) {
            // Local field ids 0 to 3 map, in that order, to the tz, bg, sub and scale includes,
            // which differs from the include order in sIncludes. Any other id reports no change.
            case 0 :
                return onChangeLayoutEditTz((LayoutEditTzBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEditBg((LayoutEditBgBinding) object, fieldId);
            case 2 :
                return onChangeLlayoutEditSubBinding((LayoutEditSubBinding) object, fieldId);
            case 3 :
                return onChangeLlayoutEditScale((LayoutEditScaleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, sets bit 0x1. Any other field id is ignored
     * and returns false.
     */
    private boolean onChangeLayoutEditTz(LayoutEditTzBinding LayoutEditTz, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the bg include sets bit 0x2. For example, if tz changed as well,
     * the flags become 0x3.
     */
    private boolean onChangeLayoutEditBg(LayoutEditBgBinding LayoutEditBg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the sub include sets bit 0x4.
     */
    private boolean onChangeLlayoutEditSubBinding(LayoutEditSubBinding LlayoutEditSubBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the scale include sets bit 0x8. Together with tz this gives 0x9.
     */
    private boolean onChangeLlayoutEditScale(LayoutEditScaleBinding LlayoutEditScale, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run, because no view of this screen is
            // written here directly.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work immediately, in the order bg
        // color, scale, sub, sticker.
        executeBindingsOn(bgColorLayout);
        executeBindingsOn(scaleLayout);
        executeBindingsOn(subLayout);
        executeBindingsOn(stickerLayout);
    }
}
