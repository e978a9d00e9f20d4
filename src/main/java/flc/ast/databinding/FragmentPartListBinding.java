/*
 * Holds the single recycler view of the part list layout, which the generated subclass passes in;
 * the 0 given to ViewDataBinding means no observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the part list page: one recycler view and no variables.
 */
public abstract class FragmentPartListBinding extends ViewDataBinding {
    public final StkRecycleView rvPartList;

    public FragmentPartListBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView rvPartList) {
        super((Object) _bindingComponent, _root, 0);
        this.rvPartList = rvPartList;
    }
}
