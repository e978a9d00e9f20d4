/*
 * Base type for the background panel binding. A generated subclass looks up the views and hands
 * them to the constructor, which keeps them in public final fields for the code that drives the
 * panel. The 0 passed to ViewDataBinding is the count of observed local fields, so nothing here
 * triggers a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the background panel: an image tab and a colour tab, each with a label, an
 * indicator and a grid. No variables.
 */
public abstract class LayoutEditBgBinding extends ViewDataBinding {
    /**
     * Root of the panel; the image and colour tabs follow in pairs, each with its label, indicator
     * and grid named with the same suffix.
     */
    public final StkLinearLayout container;
    public final StkLinearLayout tabImage;
    public final StkLinearLayout tabColor;
    public final StkRecycleView rvImage;
    public final StkRecycleView rvColor;
    public final TextView tvImage;
    public final TextView indicatorImage;
    public final TextView tvColor;
    public final TextView indicatorColor;

    public LayoutEditBgBinding(DataBindingComponent _bindingComponent, View _root, StkLinearLayout container,
            StkLinearLayout tabImage, StkLinearLayout tabColor, StkRecycleView rvImage, StkRecycleView rvColor,
            TextView tvImage, TextView indicatorImage, TextView tvColor, TextView indicatorColor) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.tabImage = tabImage;
        this.tabColor = tabColor;
        this.rvImage = rvImage;
        this.rvColor = rvColor;
        this.tvImage = tvImage;
        this.indicatorImage = indicatorImage;
        this.tvColor = tvColor;
        this.indicatorColor = indicatorColor;
    }
}
