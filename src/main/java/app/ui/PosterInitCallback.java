/*
 * In doBackground, applies the poster style at Fragment3's stored style position through
 * applyStyle, then emits TRUE once that returns.
 */
package app.ui;

import com.blankj.utilcode.util.LogUtils;

import flc.ast.fragment.Fragment3;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PosterInitCallback implements RxUtil.Callback {
  public final Fragment3 fragment;

  public PosterInitCallback(Fragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    Boolean result = (Boolean) obj;
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    LogUtils.d("进来了");
    // The position is read when the task runs, so it reflects any reset made before the task
    // starts.
    Fragment3.applyStyle(fragment, Fragment3.getStylePos(fragment));
    emitter.onNext(Boolean.TRUE);
  }
}
