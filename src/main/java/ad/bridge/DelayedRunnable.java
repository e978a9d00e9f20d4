/*
 * Runs a deferred action: run() switches on the int type, casts target to the class that this
 * branch expects and calls it. A type must therefore always be paired with a target of the
 * matching class, or the cast throws ClassCastException when the runnable fires.
 */
package ad.bridge;

import app.feed.FeedAdPresenter;
import app.ui.PosterPickResultCallback;

import download.DownloadTask;

import flc.ast.fragment.Fragment3;

/**
 * Runnable posted for later; the type picks what the target is and what runs.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DelayedRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4:
                // Download task start, delivered on the handler.
                DownloadTask task = (DownloadTask) target;
                task.listener.taskStart(task);
                break;
            case 14:
                ((FeedAdPresenter) target).start();
                break;
            case 20:
                // Draws the poster once the picked photos' views are shown.
                Fragment3.refreshModel(((PosterPickResultCallback) target).fragment);
                break;
            // Any other type code does nothing, so an unknown code is silently ignored rather than
            // reported.
            default:
                break;
        }
    }
}
