/*
 * Once the permission request is granted, shows a saving dialog, snapshots Fragment2's content
 * layout to a bitmap and starts a SaveBitmapCallback, which reads openAfterSave to decide whether
 * to share.
 */
package app.ui;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.fragment.Fragment2;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class SaveImagePermissionCallback extends StkPermissionHelper.ACallback {
  public final Fragment2 fragment;
  public final boolean openAfterSave;

  public SaveImagePermissionCallback(Fragment2 fragment, boolean openAfterSave) {
    this.fragment = fragment;
    this.openAfterSave = openAfterSave;
  }

  @Override
  public final void onGranted() {
    fragment.showDialog(fragment.getString(R.string.saving));
    // The bitmap is captured here before the task starts, so the background step works only from
    // the bitmap and context.
    Bitmap bitmap = ImageUtils.view2Bitmap(fragment.mDataBinding.contentLayout);
    RxUtil.create(new SaveBitmapCallback(this, bitmap));
  }
}
