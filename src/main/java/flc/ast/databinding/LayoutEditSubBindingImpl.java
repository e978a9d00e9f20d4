/*
 * Binds a panel of three tabs, each with a label and an indicator, and three recycler views to
 * typed fields by id. It holds no variables and sets no view values. The id map gives every view a
 * slot among 14, and the private constructor casts the slots into the base class fields.
 * executeBindings only clears the full-refresh bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class LayoutEditSubBindingImpl extends LayoutEditSubBinding {

    /**
     * Thirteen entries fill slots 1 to 13, which together with the root slot make the 14 requested
     * from mapBindings. A new view needs both an entry here and a larger count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subPanel, 1);
        sViewsWithIds.put(R.id.subTabSeat, 2);
        sViewsWithIds.put(R.id.subTvSeat, 3);
        sViewsWithIds.put(R.id.subIndicatorSeat, 4);
        sViewsWithIds.put(R.id.subTabStyle, 5);
        sViewsWithIds.put(R.id.subTvStyle, 6);
        sViewsWithIds.put(R.id.subIndicatorStyle, 7);
        sViewsWithIds.put(R.id.subTabCustom, 8);
        sViewsWithIds.put(R.id.subTvCustom, 9);
        sViewsWithIds.put(R.id.subIndicatorCustom, 10);
        sViewsWithIds.put(R.id.subRvSeat, 11);
        sViewsWithIds.put(R.id.subRvStyle, 12);
        sViewsWithIds.put(R.id.subRvCustom, 13);
    }

    public LayoutEditSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutEditSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are grouped by type, not index: layouts from 1, 2, 5 and 8, recycler views from 11
        // to 13, and text views from 3, 4, 6, 7, 9 and 10. So subTvSeat becomes textView1 and
        // subIndicatorCustom becomes textView6.
        this(bindingComponent, root, (StkLinearLayout) bindings[1], (StkLinearLayout) bindings[2],
                (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[8], (StkRecycleView) bindings[11],
                (StkRecycleView) bindings[12], (StkRecycleView) bindings[13], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutEditSubBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout1,
            StkLinearLayout layout2, StkLinearLayout layout3, StkLinearLayout layout4, StkRecycleView recycleView1,
            StkRecycleView recycleView2, StkRecycleView recycleView3, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, layout1, layout2, layout3, layout4, recycleView1, recycleView2, recycleView3,
                textView1, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one bit rather than ORing it in. The bit lets the first pass run, and
                // hasPendingBindings reports pending work until then.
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
            // Returns true for any id, though nothing is stored.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
