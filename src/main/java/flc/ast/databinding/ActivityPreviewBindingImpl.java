/*
 * Maps the inflated preview layout to views. mapBindings walks the view tree and puts each view
 * whose id is in sViewsWithIds into the array slot given by its value; the private constructor
 * then casts those slots into the base class fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.view.MyTitleView;

/**
 * Binding of activity_preview.xml. It has no variables: the views are only looked up by id.
 */
public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 5 in the order of the
     * base constructor's parameters.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvDownload, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
    }

    public ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size, 6, is one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (MyTitleView) bindings[1], (ImageView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    }

    /**
     * The layout has no variables, so there is nothing to invalidate, rebind or observe: the
     * overrides below report no pending work and reject every variable id.
     */
    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
