/*
 * Concrete binding for the more-wallpapers screen. The public constructor scans the root into a
 * four-slot array. The private constructor casts the slots to their view types, tags the root and
 * marks everything dirty. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings only report or clear state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMoreWallpapersBindingImpl extends ActivityMoreWallpapersBinding {

    /**
     * Maps each view id to its slot in the bindings array. The rvList id fills slot 3, which
     * becomes the recyclerView field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    public ActivityMoreWallpapersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMoreWallpapersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match sViewsWithIds: 2 is the refresh layout, 3 the list and 1 the
        // title.
        this(bindingComponent, root, (SmartRefreshLayout) bindings[2], (StkRecycleView) bindings[3],
                (MyTitleView) bindings[1]);
        setRootTag(root);
        // Setting the dirty flag ensures that the first scheduled rebind runs.
        invalidateAll();
    }

    public ActivityMoreWallpapersBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, MyTitleView titleView) {
        super(bindingComponent, root, refreshLayout, recyclerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables need writing to views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
