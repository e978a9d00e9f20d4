/*
 * Concrete binding for the select screen. It maps the title to slot 1 and rvSelect to slot 2, and
 * accepts the click listener as variable id 1. Storing the listener sets no dirty bit, and
 * executeBindings attaches it to no view, so the listener is only kept in mClickListener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.view.MyTitleView;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        // rvSelect fills slot 2, which is cast to the recyclerView field.
        sViewsWithIds.put(R.id.rvSelect, 2);
    }

    public ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the other slots come from the views' ids and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the map above: 2 is the list and 1 is the title.
        this(bindingComponent, root, (RecyclerView) bindings[2], (MyTitleView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, MyTitleView titleView) {
        super(bindingComponent, root, recyclerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Because no bit tracks the listener, a
                // new listener never triggers a rebind.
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
        // Id 1 stores the listener directly, without going through setClickListener. Any other id
        // returns false.
        if (1 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, and the listener is not attached to any view
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
