/*
 * Forwards transcode results by type. Type 10 reposts each callback to another listener on a
 * Handler, so it runs on that handler's thread. Type 4 finishes the live-wallpaper flow of the
 * details screen. Only type 10 reads handler and listener, and only type 4 reads target and arg,
 * so the fields a type needs must be set before its callbacks fire.
 */
package u;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import app.callback.WallpaperDownloadCallback;

import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.service.VideoWallpaperService;

/**
 * Transcode listener told apart by `type`. Type 10 hands each event on to `listener` on `handler`.
 * Type 4 gets the .mp4 at `arg` ready for `target` (a WallpaperDownloadCallback):
 * it is offered as the app's live wallpaper, request 100.
 */
public final class TranscodeListener {
    public final int type;
    public Object target;
    public Object arg;
    public Handler handler;
    public Object listener;

    public TranscodeListener(int type) {
        this.type = type;
    }

    public TranscodeListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    public void onCompleted() {
        switch (type) {
            case 10:
                handler.post(((TranscodeListener) listener)::onCompleted);
                break;
            case 4:
                WallpaperDetailsActivity activity = ((WallpaperDownloadCallback) target).activity;
                activity.dismissDialog();
                // The path is saved before the chooser opens, so the service's engine can read it
                // when the system creates the wallpaper surface.
                VideoWallpaperService.setVideoPath(activity, (String) arg);
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, VideoWallpaperService.class));
                activity.startActivityForResult(intent, 100);
                break;
        }
    }

    public void onFailed(Exception e) {
        switch (type) {
            case 10:
                handler.post(() -> ((TranscodeListener) listener).onFailed(e));
                break;
            case 4:
                ((WallpaperDownloadCallback) target).activity.dismissDialog();
                // On failure the progress dialog closes and a short toast shows; no wallpaper
                // request is sent.
                ToastUtils.showShort("设置动态壁纸失败");
                break;
        }
    }
}
