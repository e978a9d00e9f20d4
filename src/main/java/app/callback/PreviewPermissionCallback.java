/*
 * Permission callback for the preview screen: once the requested permission is granted, it starts
 * the activity's download; no denial handling is overridden here.
 */
package app.callback;

import flc.ast.activity.PreviewActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PreviewPermissionCallback extends StkPermissionHelper.ACallback {
    public final PreviewActivity activity;

    public PreviewPermissionCallback(PreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        PreviewActivity.startDownload(activity);
    }
}
