/*
 * RxUtil callback that renders the picture edit screen to an image and stores it in the album.
 * doBackground draws bgView into a bitmap, writes it as PNG and then emits once. accept is invoked
 * with that emission; it closes the dialog, shows a success toast and finishes the activity.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PictureEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PictureSaveCallback implements RxUtil.Callback {
    public final PictureEditActivity activity;
    public PictureSaveCallback(PictureEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Saves the bitmap of bgView to the album, then emits true once so accept runs after that call.
     */
    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.bgView);
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        emitter.onNext(true);
    }

    @Override
    public final void accept(Object data) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.picture_save_suc);
        activity.finish();
    }
}
