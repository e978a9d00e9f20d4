/*
 * Routes back clicks by type. Only type 3 acts: it treats target as a PictureEditActivity and
 * shows that screen's back dialog. Every other type ignores the click, and a target of another
 * class in type 3 fails the cast.
 */
package listener;

import android.view.View;

import flc.ast.activity.PictureEditActivity;

/**
 * Back click of a title bar; the type picks the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public BackClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 3:
                // The picture editor asks before leaving, as its onBackPressed does.
                PictureEditActivity.getBackDialog((PictureEditActivity) target).show();
                break;
            default:
                break;
        }
    }
}
