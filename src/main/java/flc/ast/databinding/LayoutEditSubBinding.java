/*
 * Base type for the overlay panel binding. Its generated subclass passes in the views, and the
 * constructor keeps them in public final fields. The panel has three tabs, seat, style and custom.
 * Each tab owns a grid, a label and an indicator named with the same suffix, so code that switches
 * tabs can pick the matching trio by name. The 0 handed to ViewDataBinding means no observable
 * fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the overlay panel: seat, style and custom tabs, each with a label, an indicator
 * and a grid. No variables.
 */
public abstract class LayoutEditSubBinding extends ViewDataBinding {
    public final StkLinearLayout container;
    public final StkLinearLayout tabSeat;
    public final StkLinearLayout tabStyle;
    public final StkLinearLayout tabCustom;
    public final StkRecycleView rvSeat;
    public final StkRecycleView rvStyle;
    public final StkRecycleView rvCustom;
    public final TextView tvSeat;
    public final TextView indicatorSeat;
    public final TextView tvStyle;
    public final TextView indicatorStyle;
    public final TextView tvCustom;
    public final TextView indicatorCustom;

    /**
     * The generated subclass fixes the parameter order: container, the three tabs, the three
     * grids, then the label and indicator of each tab in turn.
     */
    public LayoutEditSubBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout container,
            StkLinearLayout tabSeat, StkLinearLayout tabStyle, StkLinearLayout tabCustom, StkRecycleView rvSeat,
            StkRecycleView rvStyle, StkRecycleView rvCustom, TextView tvSeat, TextView indicatorSeat,
            TextView tvStyle, TextView indicatorStyle, TextView tvCustom, TextView indicatorCustom) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.tabSeat = tabSeat;
        this.tabStyle = tabStyle;
        this.tabCustom = tabCustom;
        this.rvSeat = rvSeat;
        this.rvStyle = rvStyle;
        this.rvCustom = rvCustom;
        this.tvSeat = tvSeat;
        this.indicatorSeat = indicatorSeat;
        this.tvStyle = tvStyle;
        this.indicatorStyle = indicatorStyle;
        this.tvCustom = tvCustom;
        this.indicatorCustom = indicatorCustom;
    }
}
