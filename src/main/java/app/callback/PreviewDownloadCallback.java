/*
 * Download callback for the preview screen. When a file finishes downloading, the wait dialog is
 * closed and the activity's type decides the outcome: type 0 shares the downloaded image, type 2
 * shows a success toast, and other types do nothing more. A failure closes the dialog and toasts
 * the failure cause as text.
 */
package app.callback;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.R;
import flc.ast.activity.PreviewActivity;

import java.io.File;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.UriUtil;

public final class PreviewDownloadCallback implements Downloader.ICallback {
    public final PreviewActivity activity;

    public PreviewDownloadCallback(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(int task) {
    }

    @Override
    public final void onProgress(long current, long total, int accuracy) {
    }

    @Override
    public final void onComplete(Uri uri) {
        activity.dismissDialog();
        switch (PreviewActivity.getType(activity)) {
            case 0:
                // The share call takes a File, so the downloaded Uri is converted first.
                File file = UriUtil.uri2File(uri);
                IntentUtil.shareImage(activity.mContext, "", file);
                break;
            case 2:
                ToastUtils.showShort(activity.getText(R.string.picture_set_suc));
                break;
        }
    }

    @Override
    public final void onFail(FailCause cause) {
        activity.dismissDialog();
        ToastUtils.showShort(cause.toString());
    }
}
