/*
 * Runnable that asks a PictureEditActivity to save its edited image; the mode passed at
 * construction is stored, but whatever value it holds, run ends in triggerSaveImg on the activity.
 */
package app.callback;

import flc.ast.activity.PictureEditActivity;

public final class PictureEditRunnable implements Runnable {
    public final int mode;
    public final PictureEditActivity activity;
    public PictureEditRunnable(PictureEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PictureEditActivity.triggerSaveImg(activity);
                break;
            default:
                PictureEditActivity.triggerSaveImg(activity);
                break;
        }
    }
}
