/*
 * In doBackground, saves a bitmap as JPEG through FileP2pUtil and emits the resulting Uri. accept
 * picks a success or failure toast by whether that Uri is null, closes the owner fragment's
 * dialog, and shares the image when the owner's openAfterSave is set.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.Fragment2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback {
  public final Bitmap bitmap;
  public final SaveImagePermissionCallback owner;

  public SaveBitmapCallback(SaveImagePermissionCallback owner, Bitmap bitmap) {
    this.owner = owner;
    this.bitmap = bitmap;
  }

  @Override
  public final void accept(Object obj) {
    Uri uri = (Uri) obj;
    // A null Uri selects save_failed; any non-null Uri counts as success.
    int resId = uri == null ? R.string.save_failed : R.string.save_success;
    ToastUtils.showShort(resId);
    Fragment2 fragment = this.owner.fragment;
    fragment.dismissDialog();
    if (this.owner.openAfterSave) {
      Fragment2.shareImage(fragment, uri);
    }

  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    Fragment2 fragment = this.owner.fragment;
    Uri uri = FileP2pUtil.saveBitmap2Jpg(fragment.mContext, this.bitmap);
    emitter.onNext(uri);
  }
}
