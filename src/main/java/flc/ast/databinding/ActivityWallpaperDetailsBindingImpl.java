/*
 * Concrete binding for the wallpaper details screen that gives one shared click listener to the
 * collect, share, download, set-wallpaper and set-lock views. The five button views come from
 * tagged slots 1 to 5, and the title and cover come from the id slots. setClickListener and
 * invalidateAll each set their own dirty bit and request a rebind. executeBindings then takes the
 * flags under the lock and reattaches the listener if either bit was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyTitleView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.RoundTextView;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    public long mDirtyFlags;

    static {
        // Ids fill slots 6 to 9. The five button slots 1 to 5 come from binding tags instead.
        sViewsWithIds.put(R.id.detailsTitleView, 6);
        sViewsWithIds.put(R.id.coverImage, 7);
        sViewsWithIds.put(R.id.viewBottomBar, 8);
        sViewsWithIds.put(R.id.viewIconRow, 9);
    }

    public ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is collect, 2 share, 3 download, 4 set-wallpaper and 5 set-lock. The title and
        // cover come from id slots 6 and 7.
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[3], (MyTitleView) bindings[6], (RoundImageView) bindings[7],
                (RoundTextView) bindings[4], (RoundTextView) bindings[5]);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass attach the listener, even if it is
        // still null.
        invalidateAll();
    }

    public ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView collectButton, ImageView shareButton, ImageView downloadButton, MyTitleView titleView,
            RoundImageView coverImage, RoundTextView setWallpaperButton, RoundTextView setLockButton) {
        super(bindingComponent, root, collectButton, shareButton, downloadButton, titleView, coverImage,
                setWallpaperButton, setLockButton);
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
        if (1 == variableId) {
            // Routing through setClickListener means a listener set by id also marks the listener
            // bit and requests a rebind.
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // After the listener bit is marked, notifyPropertyChanged(1) alerts observers of
            // variable 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared inside the lock. A setClickListener call during
            // this pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all five views receive the same object even if the field
        // changes mid-pass.
        View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits. Flags of 0x1 after setClickListener, or 0x2 after invalidateAll,
        // both reattach the listener, while 0 touches nothing. A null listener clears the views'
        // click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collectButton.setOnClickListener(clickListener);
            this.shareButton.setOnClickListener(clickListener);
            this.downloadButton.setOnClickListener(clickListener);
            this.setWallpaperButton.setOnClickListener(clickListener);
            this.setLockButton.setOnClickListener(clickListener);
        }
    }
}
