/*
 * In doBackground, writes the given bitmap as a JPEG named after the current millisecond time
 * under /myTemp and emits that file's path. accept then closes the fragment's dialog and opens a
 * share for that image.
 */
package app.ui;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.fragment.Fragment3;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public final class PosterShareCallback implements RxUtil.Callback {
  public final Bitmap bitmap;
  public final Fragment3 fragment;

  public PosterShareCallback(Fragment3 fragment, Bitmap bitmap) {
    this.fragment = fragment;
    this.bitmap = bitmap;
  }

  @Override
  public final void accept(Object obj) {
    String s = (String) obj;
    fragment.dismissDialog();
    IntentUtil.shareImage(fragment.mContext, "", s);
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    long now = System.currentTimeMillis();
    // The name is the epoch millisecond count plus .jpg.
    String name = now + ".jpg";
    String filePathByName = FileUtil.generateFilePathByName("/myTemp", name);
    File file = FileUtils.getFileByPath(filePathByName);
    ImageUtils.save(this.bitmap, file, Bitmap.CompressFormat.JPEG);
    // The generated path string, not the File, is what accept receives and passes to shareImage.
    emitter.onNext(filePathByName);
  }
}
