/*
 * Runs as an RxUtil callback in two steps: doBackground streams the image into WallpaperManager
 * and emits one status string, and accept then turns that string into the success flag and message
 * for the holder.
 */
package app.task;

import android.app.WallpaperManager;
import android.net.Uri;

import app.AppHolder;
import app.ad.listener.AdListenerHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Sets the downloaded image at uri as the system wallpaper off the main thread, then reports the
 * outcome to the given AdListenerHolder's onResult on the main thread.
 */
public final class SaveTask implements RxUtil.Callback<String> {
    public final Uri uri;
    public final AdListenerHolder adHelper;

    public SaveTask(Uri uri, AdListenerHolder adHelper) {
        this.uri = uri;
        this.adHelper = adHelper;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // An empty message means success; otherwise it carries the failure.
        String msg = "";
        // The stream is opened through AppHolder.context, so that field must be set before this
        // task runs; try-with-resources closes the stream after setStream returns.
        try (InputStream in = AppHolder.context.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(AppHolder.context).setStream(in);
        } catch (Exception e) {
            // Any failure, such as a missing file, becomes the exception text, and accept then
            // reports false with that text.
            msg = e.toString();
        }
        emitter.onNext(msg);
    }

    @Override
    public void accept(String msg) {
        // Success is derived only from an empty message; the third argument passed is null.
        adHelper.onResult(msg.isEmpty(), msg, null);
    }
}
