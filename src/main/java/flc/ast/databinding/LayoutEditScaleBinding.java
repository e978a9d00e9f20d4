/*
 * Base type for the scale panel binding. A generated subclass finds the views and passes them to
 * the constructor, which keeps them in public final fields. The panel has two tabs, and each pairs
 * a label and an indicator with its own seek bar. The 0 given to ViewDataBinding means no
 * observable fields are watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Base binding of the scale panel: two tabs, each with a label, an indicator and a seek bar. No
 * variables.
 */
public abstract class LayoutEditScaleBinding extends ViewDataBinding {
    public final StkLinearLayout container;
    public final StkLinearLayout tabFirst;
    public final StkLinearLayout tabSecond;
    /**
     * Each seek bar belongs to the tab with the same suffix: sbFirst to tabFirst and sbSecond to
     * tabSecond.
     */
    public final SeekBar sbFirst;
    public final SeekBar sbSecond;
    public final TextView tvFirst;
    public final TextView indicatorFirst;
    public final TextView tvSecond;
    public final TextView indicatorSecond;

    public LayoutEditScaleBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout container,
            StkLinearLayout tabFirst, StkLinearLayout tabSecond, SeekBar sbFirst, SeekBar sbSecond,
            TextView tvFirst, TextView indicatorFirst, TextView tvSecond, TextView indicatorSecond) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.sbFirst = sbFirst;
        this.sbSecond = sbSecond;
        this.tvFirst = tvFirst;
        this.indicatorFirst = indicatorFirst;
        this.tvSecond = tvSecond;
        this.indicatorSecond = indicatorSecond;
    }
}
