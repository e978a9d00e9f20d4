/* Stand-in for the poster library's poster view: the model view, with the layer menu shown over its bottom edge. */
package com.stark.poster.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class PosterView extends FrameLayout {
    private final ModelView mModelView;
    private View mMenu;

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mModelView = new ModelView(context);
        addView(mModelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ModelView getModelView() {
        return mModelView;
    }

    public void setModel(Model model) {
        mModelView.setModel(model);
    }

    public void setOnLayerSelectListener(OnLayerSelectListener listener) {
        mModelView.listener = listener;
    }

    // The menu stays hidden until a layer is selected.
    public void addMenuInit(View menu, int width, int height) {
        mMenu = menu;
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(width, height, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void showMenu(Layer layer) {
        mMenu.setVisibility(VISIBLE);
    }

    public void dismissMenu() {
        mMenu.setVisibility(GONE);
    }
}
