/* Stand-in for the poster library's layer listener: a tapped layer is selected, a tap off it dismisses it. */
package com.stark.poster.lib;

public interface OnLayerSelectListener {
    void onSelected(Layer layer);

    void dismiss(Layer layer);
}
