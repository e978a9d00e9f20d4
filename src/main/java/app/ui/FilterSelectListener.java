/*
 * Applies a FilterAdapter color-matrix choice to the layer selected in Fragment3, then redraws the
 * poster's model view.
 */
package app.ui;

import android.graphics.Bitmap;

import com.stark.poster.ColorFilter;
import com.stark.poster.FilterAdapter;

import flc.ast.fragment.Fragment3;

public final class FilterSelectListener implements FilterAdapter.OnItemSelectListener {
  public final Fragment3 fragment;

  public FilterSelectListener(Fragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void selected(float[] filters) {
    // With no selected layer the choice is ignored and nothing is redrawn.
    if (Fragment3.getSelectedLayer(fragment) != null) {
      // A null matrix means no filter, so the layer's filter is cleared instead of computing a new
      // bitmap.
      if (filters != null) {
        // The matrix is applied to the layer's own bitmap, and the result is stored as its filter
        // layer.
        Bitmap filterLayer = ColorFilter.setColorMatrix(Fragment3.getSelectedLayer(fragment).getLayer(), filters, false);
        Fragment3.getSelectedLayer(fragment).setFilterLayer(filterLayer);
      } else {
        Fragment3.getSelectedLayer(fragment).clearFilter();
      }

      // 更新图层
      fragment.mDataBinding.posterView.getModelView().invalidate();
    }

  }
}
