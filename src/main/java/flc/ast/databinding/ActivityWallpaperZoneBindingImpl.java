/*
 * Binds a layout's views to fields and applies one click listener to three image views. The public
 * two-argument constructor gathers views into a six-slot array with mapBindings. The private
 * constructor casts those slots into typed fields and schedules the first bind, and
 * executeBindings later applies the listener. State passes through mDirtyFlags, which is guarded
 * by synchronized(this): value 1 means the listener changed and value 2 means everything must be
 * rebound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent5Container;

public class ActivityWallpaperZoneBindingImpl extends ActivityWallpaperZoneBinding {

    /**
     * Maps a view id to its slot in the bindings array; ids fill slots 4 and 5, while slots 1 to
     * 3, the image views, are filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    /**
     * Pending-change bits: value 1 for a new click listener, value 2 for a full rebind.
     */
    public long mDirtyFlags;

    public ActivityWallpaperZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWallpaperZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEvent5Container) bindings[5], (ImageView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (MyTitleView) bindings[4]);
        // Tagging the root and then setting every bit dirty makes the first executeBindings set
        // the listeners even if none was ever given.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWallpaperZoneBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent5Container container, ImageView ivZone1, AppCompatImageView ivZone2,
            AppCompatImageView ivZone3, MyTitleView titleView) {
        super(bindingComponent, root, container, ivZone1, ivZone2, ivZone3, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because value 2 alone already passes the mask 3 in
            // executeBindings and forces every bound view to update.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that writes them, so a concurrent setter
            // cannot be half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the click listener, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The bit is set before the rebind request so the scheduled pass sees it; flags 0
            // become 1, and 2 left by invalidateAll become 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so no field change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a listener set during the pass
            // raises its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 3 matches a listener change (1) or a full rebind (2); for example, flags 2 give 2 &
        // 3 = 2, which is non-zero, so all three views get the current listener, which may be
        // null.
        long dirtyFlagsClickListener = (dirtyFlags & 3);
        if (dirtyFlagsClickListener != 0) {
            this.ivZone1.setOnClickListener(clickListener);
            this.ivZone2.setOnClickListener(clickListener);
            this.ivZone3.setOnClickListener(clickListener);
        }
    }
}
