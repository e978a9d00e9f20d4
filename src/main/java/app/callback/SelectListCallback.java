/*
 * RxUtil callback that fills the selection list. doBackground queries media through MediaQuery,
 * passing 2 when the activity is in video mode and 1 otherwise, and emits the result. accept casts
 * it to a List and sets it on the activity's adapter.
 */
package app.callback;

import app.ad.listener.MediaQuery;

import flc.ast.activity.SelectActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectListCallback implements RxUtil.Callback {
    public final SelectActivity activity;

    public SelectListCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(SelectActivity.isVideo(activity) ? MediaQuery.loadMedia(activity.mContext, 2) : MediaQuery.loadMedia(activity.mContext, 1));
    }

    @Override
    public final void accept(Object data) {
        List list = (List) data;
        SelectActivity.getSelAdapter(activity).setList(list);
    }
}
