/*
 * Permission callback for the selection screen: granting loads the media list through
 * SelectActivity.loadData, while a denial, permanent or not, is ignored.
 */
package app.callback;

import flc.ast.activity.SelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelectActivity activity;

    public SelectPermissionCallback(SelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelectActivity.loadData(activity);
    }

    @Override
    public final void onDenied(boolean permanent) {
    }
}
