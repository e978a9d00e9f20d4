/*
 * Locates the title, refresh layout and list views by id in a four-slot array from mapBindings and
 * hands them to the base class. A pending bit in mDirtyFlags is raised by invalidateAll, reported
 * by hasPendingBindings and cleared by executeBindings, each under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperZoneListBindingImpl extends ActivityWallpaperZoneListBinding {

    /**
     * Slots 1 to 3 are all filled by id; the view with id rvList becomes the recycleView field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    public long mDirtyFlags;

    public ActivityWallpaperZoneListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWallpaperZoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 is the refresh layout, slot 3 the list
        // and slot 1 the title.
        this(bindingComponent, root, (SmartRefreshLayout) bindings[2], (StkRecycleView) bindings[3],
                (MyTitleView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWallpaperZoneListBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, StkRecycleView recycleView, MyTitleView titleView) {
        super(bindingComponent, root, refreshLayout, recycleView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind; because executeBindings applies nothing, its only
            // effect is to keep hasPendingBindings true until that pass.
            mDirtyFlags = 2;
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
        if (1 == variableId) {
            // Id 1 only stores the listener; no dirty bit is set and no rebind is requested.
            mClickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is zero, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all that happens here; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
