/*
 * Shows a StkResBean in a preview item by loading its URL into a round image view with Glide.
 * setResBean records the bean, raises dirty value 1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and reloads the image when value 1 or 2 is pending. Views
 * come from a two-slot array located by binding tags only.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.bean.StkResBean;

public class ItemPreviewBindingImpl extends ItemPreviewBinding {
    /**
     * Begins with all bits set; the constructor's invalidateAll then narrows it to value 2.
     */
    public long mDirtyFlags = -1L;
    public final RoundImageView imageView;

    public ItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // The image view sits in slot 1; its tag, like the root's in slot 0, is cleared after
        // mapping.
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // The pending value 2 means the first pass runs Glide even with no bean, passing a null
        // URL.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false and leave the bean alone.
        if (2 == variableId) {
            setResBean((StkResBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResBean(@Nullable StkResBean resBean) {
        this.mResBean = resBean;
        synchronized (this) {
            // ORing preserves an outstanding full rebind: flags 0 become 1, and 2 become 3.
            mDirtyFlags |= 0x1L;
        }
        // The property id 2 matches the id that setVariable accepts.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means no change that arrives mid-pass is dropped.
            mDirtyFlags = 0;
        }
        StkResBean resBean = mResBean;
        String resBeanUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a bean the URL stays null.
            if (resBean != null) {
                resBeanUrl = resBean.getUrl();
            }
        }
        // Any of the values 1, 2 or 3 passes the mask; for example, flags 2 from invalidateAll
        // give 2 & 3 = 2, so the image is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            Glide.with(this.imageView).load(resBeanUrl).into(this.imageView);
        }
    }
}
