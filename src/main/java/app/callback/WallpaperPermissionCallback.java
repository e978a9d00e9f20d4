/*
 * Permission callback for the wallpaper details screen that starts the activity's download as soon
 * as the permission is granted; onDenied is not overridden here.
 */
package app.callback;

import flc.ast.activity.WallpaperDetailsActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallpaperDetailsActivity activity;
    public WallpaperPermissionCallback(WallpaperDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        WallpaperDetailsActivity.startDownload(activity);
    }
}
