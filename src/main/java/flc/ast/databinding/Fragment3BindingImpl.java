/*
 * Maps a screen's views into a thirteen-slot array and applies one click listener to three image
 * views. Slots 4 to 12 are found by id, and slots 1 to 3, the image views, come from binding tags.
 * setClickListener stores the listener, sets dirty value 1 and requests a rebind. executeBindings
 * then snapshots and clears the bits and sets the listener on the three views when value 1 or 2 is
 * present.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.lib.PosterView;

import flc.ast.R;

public class Fragment3BindingImpl extends Fragment3Binding {

    /**
     * Slot numbers start at 4 because slots 1 to 3 are taken by the tagged image views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.posterTitle, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.posterCard, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.group, 9);
        sViewsWithIds.put(R.id.tvPosterHint, 10);
        sViewsWithIds.put(R.id.ivPosterHint, 11);
        sViewsWithIds.put(R.id.posterView, 12);
    }

    public long mDirtyFlags;

    public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 8, 9, 1, 2, 3, 12 and 6 to match the constructor's parameter order;
        // for example, the view with id rvList in slot 6 becomes recyclerView.
        this(bindingComponent, root, (ConstraintLayout) bindings[8], (Group) bindings[9],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (PosterView) bindings[12], (RecyclerView) bindings[6]);
        setRootTag(root);
        // Starting at value 2 guarantees the first pass applies the listener, which is null if
        // none has been set yet.
        invalidateAll();
    }

    public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            Group group, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
            PosterView posterView, RecyclerView recyclerView) {
        super(bindingComponent, root, constraintLayout, group, firstImageView, secondImageView, thirdImageView,
                posterView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // Routing through setClickListener means a listener given by id also sets the dirty
            // bit and requests a rebind.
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
            // ORing keeps any pending full rebind: flags 2 become 3, and flags 0 become 1.
            mDirtyFlags |= 1L;
        }
        // Property observers are told that id 1 changed before the rebind is queued.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a listener set during this pass raises value 1 again
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Flags 1, 2 or 3 all give a non-zero mask, so any pending change re-applies the listener;
        // flags 0 skip the block.
        long dirtyFlagsClickListener = (dirtyFlags & 3);
        if (dirtyFlagsClickListener != 0) {
            this.firstImageView.setOnClickListener(clickListener);
            this.secondImageView.setOnClickListener(clickListener);
            this.thirdImageView.setOnClickListener(clickListener);
        }
    }
}
