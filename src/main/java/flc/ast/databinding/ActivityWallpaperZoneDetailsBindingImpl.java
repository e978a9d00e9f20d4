/*
 * Finds the title view in a three-slot array built by mapBindings and runs the usual dirty-flag
 * cycle under synchronized(this). invalidateAll raises a pending bit, hasPendingBindings reports
 * it, and executeBindings clears it without applying anything to the views. setVariable accepts id
 * 1 and only stores the listener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyTitleView;

public class ActivityWallpaperZoneDetailsBindingImpl extends ActivityWallpaperZoneDetailsBinding {

    /**
     * View id to array slot: titleView goes to slot 1 and rvList to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }

    public long mDirtyFlags;

    public ActivityWallpaperZoneDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWallpaperZoneDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyTitleView) bindings[1]);
        setRootTag(root);
        // Setting value 2 here keeps hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }

    public ActivityWallpaperZoneDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            MyTitleView titleView) {
        super(bindingComponent, root, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit this binding ever sets.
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
            // Stores the listener without setting a dirty bit or requesting a rebind.
            mClickListener = (View.OnClickListener) variable;
        } else {
            // Any id other than 1 returns false and leaves the listener as it was.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits under the lock turns hasPendingBindings false after each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
