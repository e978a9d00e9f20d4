/*
 * Carries a type, a target and a data object, so one Runnable class can serve several main-thread
 * tasks. run switches on the type and ignores types it does not know.
 */
package task;

import com.stark.poster.lib.Model;
import com.stark.poster.lib.PosterView;

import flc.ast.fragment.Fragment3;

/**
 * Work handed to the main thread; the type picks the target and what runs.
 */
public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object data;

    public UiRunnable(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6:
                // Shows the built poster model; layer taps go to the fragment's listener.
                Fragment3 fragment = (Fragment3) target;
                PosterView posterView = fragment.mDataBinding.posterView;
                // The listener is attached first, so it is already in place when the new model is
                // set.
                posterView.setOnLayerSelectListener(Fragment3.getLayerSelectListener(fragment));
                posterView.setModel((Model) data);
                break;
            default:
                break;
        }
    }
}
