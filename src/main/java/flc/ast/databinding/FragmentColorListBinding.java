/*
 * Abstract binding that exposes the colour page's single list as rvColor; the subclass passes it
 * in at construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the colour list page: one recycler view and no variables.
 */
public abstract class FragmentColorListBinding extends ViewDataBinding {
    public final StkRecycleView rvColor;

    public FragmentColorListBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView rvColor) {
        // 0: there are no observable fields to track.
        super((Object) _bindingComponent, _root, 0);
        this.rvColor = rvColor;
    }
}
