/*
 * Abstract binding base that exposes a layout's container and recycler view as final fields and
 * has no variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class LayoutEditTzBinding extends ViewDataBinding {

    public final StkLinearLayout container;
    public final StkRecycleView recycleView;

    public LayoutEditTzBinding(DataBindingComponent _bindingComponent,
                               View _root,
                               StkLinearLayout container,
                               StkRecycleView recycleView
                               ) {
        // The cast selects the base constructor that takes an Object component, and 0 means no
        // observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.recycleView = recycleView;
    }
}
