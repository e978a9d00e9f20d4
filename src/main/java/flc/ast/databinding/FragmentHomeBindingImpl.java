/*
 * Connects the six views of the home layout to the fields of FragmentHomeBinding. mapBindings
 * walks the root view and fills an array in which each view sits at the slot that sViewsWithIds
 * gives its id. The private constructor then casts slots 1 to 6 into the parent's fields. The
 * layout has no variables, so every binding hook below is a no-op.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

/**
 * Binding of fragment_home.xml. It has no variables: the views are only looked up by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 6, so
     * mapBindings is asked for an array of size 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHomeSearch, 1);
        sViewsWithIds.put(R.id.tvHomeMore, 2);
        sViewsWithIds.put(R.id.tvHomeZone, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view type declared in the layout for that id, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TabLayout) bindings[4], (SmartRefreshLayout) bindings[5],
                (RecyclerView) bindings[6]);
    }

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
