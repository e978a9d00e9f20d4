/*
 * Binds the background-edit panel's views to typed fields by id and holds no variables, so it
 * never sets a view value itself. The static id map gives each view a slot, and the private
 * constructor casts those slots into the base class fields. executeBindings only clears the single
 * full-refresh bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class LayoutEditBgBindingImpl extends LayoutEditBgBinding {

    /**
     * Maps each view id to its slot in the bindings array. A slot number here must match the cast
     * applied to that slot in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgPanel, 1);
        sViewsWithIds.put(R.id.bgTabImage, 2);
        sViewsWithIds.put(R.id.bgTvImage, 3);
        sViewsWithIds.put(R.id.bgIndicatorImage, 4);
        sViewsWithIds.put(R.id.bgTabColor, 5);
        sViewsWithIds.put(R.id.bgTvColor, 6);
        sViewsWithIds.put(R.id.bgIndicatorColor, 7);
        sViewsWithIds.put(R.id.bgRvImage, 8);
        sViewsWithIds.put(R.id.bgRvColor, 9);
    }

    public LayoutEditBgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutEditBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed grouped by type, not in index order. The tabs come from 1, 2 and 5, the
        // recycler views from 8 and 9, and the text views from 3, 4, 6 and 7. So bgTvImage at slot
        // 3 becomes textView1 and bgIndicatorColor at slot 7 becomes textView4.
        this(bindingComponent, root, (StkLinearLayout) bindings[1], (StkLinearLayout) bindings[2],
                (StkLinearLayout) bindings[5], (StkRecycleView) bindings[8], (StkRecycleView) bindings[9],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutEditBgBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout1,
            StkLinearLayout layout2, StkLinearLayout layout3, StkRecycleView recycleView1, StkRecycleView recycleView2,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, layout1, layout2, layout3, recycleView1, recycleView2, textView1, textView2,
                textView3, textView4);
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
            // Every id reports success, yet nothing is stored.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
