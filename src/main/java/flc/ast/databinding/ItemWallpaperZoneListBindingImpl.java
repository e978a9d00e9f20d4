/*
 * Shows one resource in a list cell by loading the bean's URL into a rounded image with Glide.
 * setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears the bits and reloads the image when either bit is present.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResBean;

public class ItemWallpaperZoneListBindingImpl extends ItemWallpaperZoneListBinding {

    // views
    public final RoundImageView mboundView1;

    public ItemWallpaperZoneListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at index 0 and the rounded image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemWallpaperZoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setBean((StkResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(StkResBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Cleared under the lock so that a setBean during this pass leaves its bit for the
            // next one.
            mDirtyFlags = 0;
        }
        String beanUrl = null;
        StkResBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the URL stays null, and Glide is still called with it.
                if (bean != null) {
                    beanUrl = bean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is reloaded on every pass that has bit 0x1 or 0x2, even if the URL is
            // unchanged.
            Glide.with(this.mboundView1).load(beanUrl).into(this.mboundView1);
        }
    }
    // dirty flag: bit 0 bean, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
