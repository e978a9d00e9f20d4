/*
 * Each dispatcher is built for one index, and the listener field is read at click time, so a
 * listener assigned after setup is still used.
 */
package view.click;

import android.view.View;

import flc.ast.view.MyTitleView;

/**
 * Forwards a click to the title bar listener chosen by {@code index}, if one is set.
 */
public final class TitleClickDispatcher implements View.OnClickListener {
    public final int index;
    public final MyTitleView titleView;

    public TitleClickDispatcher(MyTitleView titleView, int index) {
        this.index = index;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 picks leftClickListener, 1 picks rightClickListener, and any other value, such
        // as 2 or -1, picks titleClickListener; an unset listener makes the click do nothing.
        switch (index) {
            case 0: {
                View.OnClickListener listener = titleView.leftClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            case 1: {
                View.OnClickListener listener = titleView.rightClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
            default: {
                View.OnClickListener listener = titleView.titleClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
        }
    }
}
