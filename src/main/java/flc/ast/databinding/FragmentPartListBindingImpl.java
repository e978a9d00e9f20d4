/*
 * Finds one list view by id in a two-slot array and passes it to the base class; the binding has
 * no variables. invalidateAll sets pending value 1 and requests a rebind, hasPendingBindings
 * reports whether it is still set, and executeBindings clears it. Each of these steps takes the
 * lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPartListBindingImpl extends FragmentPartListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id rvPartList is placed in slot 1, which becomes the recycleView argument.
        sViewsWithIds.put(R.id.rvPartList, 1);
    }

    public long mDirtyFlags;

    public FragmentPartListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentPartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkRecycleView) bindings[1]);
        setRootTag(root);
        // Marks the binding pending right after construction; the first executeBindings resets it.
        invalidateAll();
    }

    public FragmentPartListBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRecycleView recycleView) {
        super(bindingComponent, root, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single bit used, since no variable can raise another.
            mDirtyFlags = 1;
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
        // Every id yields true, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated; only the pending bit is reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
