/*
 * Binds activity_search.xml in three steps: the static table gives each view id a slot,
 * mapBindings fills an 8-slot array from the inflated tree, and the private constructor casts
 * slots 1 to 7 into the base fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.view.MyTitleView;

/**
 * Binding of activity_search.xml. It has no variables: the views are only looked up by id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Slots run 1 to 7 in the same order as the base constructor's view parameters.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.hintLayout, 4);
        sViewsWithIds.put(R.id.resultLayout, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots because the highest slot used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A cast that does not match the layout's view type throws ClassCastException during
        // construction.
        super(bindingComponent, root, (MyTitleView) bindings[1], (EditText) bindings[2],
                (TextView) bindings[3], (View) bindings[4], (View) bindings[5],
                (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[7]);
    }

    /**
     * The binding overrides are no-ops because the layout declares no variables; setVariable
     * returns false to signal that an id is not handled.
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

    /**
     * There is nothing to apply here; SearchActivity.initView configures the views instead.
     */
    @Override
    public final void executeBindings() {
    }
}
