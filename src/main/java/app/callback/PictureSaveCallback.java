package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.S_2;

import flc.ast.R;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.ActivityPictureEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PictureSaveCallback implements RxUtil.Callback {
    public final PictureEditActivity activity;
    public PictureSaveCallback(PictureEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls h_2.O on the bitmap from bgView, then emits true once so accept runs after that call.
     */
    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = com.blankj.utilcode.util.h_2.U(((ActivityPictureEditBinding) activity.mDataBinding).bgView);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        com.blankj.utilcode.util.h_2.O(bitmap);
        emitter.onNext(true);
    }

    /**
     * The activity closes only after its dialog is dismissed and the success message is shown.
     */
    @Override
    public final void accept(Object data) {
        PictureEditActivity activity = this.activity;
        activity.dismissDialog();
        S_2.a(R.string.picture_save_suc);
        activity.finish();
    }
}
