/*
 * Loads Fragment2's album once the permission request is granted; a denial does nothing, whether
 * or not it is the last one.
 */
package app.ui;

import flc.ast.fragment.Fragment2;

import stark.common.basic.utils.StkPermissionHelper;

public final class FragmentPermissionCallback extends StkPermissionHelper.ACallback {
  public final Fragment2 fragment;

  public FragmentPermissionCallback(Fragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDenied(boolean last) {}

  @Override
  public final void onGranted() {
    Fragment2.loadMyAlbum(fragment);
  }
}
