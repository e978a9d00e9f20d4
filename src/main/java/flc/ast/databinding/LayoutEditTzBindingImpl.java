/*
 * Finds the panel container and the recycler view by id and hands them to the base binding.
 * Because there are no variables, executeBindings only clears the full-refresh bit set at
 * construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class LayoutEditTzBindingImpl extends LayoutEditTzBinding {

    /**
     * Two entries: tzPanel to slot 1 and tzRvSticker to slot 2. With the root at 0, this matches
     * the count of 3 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tzPanel, 1);
        sViewsWithIds.put(R.id.tzRvSticker, 2);
    }

    public LayoutEditTzBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutEditTzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes container and slot 2 becomes recycleView. If an id were absent from the
        // layout, its slot would be null and the field would be null too.
        this(bindingComponent, root, (StkLinearLayout) bindings[1], (StkRecycleView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutEditTzBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout container,
            StkRecycleView recycleView) {
        super(bindingComponent, root, container, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports every id as set without storing it.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
