/*
 * Builds a list of MyDiyHeadBean entries in doBackground, one per media item from MediaQuery,
 * wrapping each item's path, and emits it. accept then fills Fragment2's album adapter and shows
 * the album section, or hides the section when the list is empty.
 */
package app.ui;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import app.ad.listener.MediaQuery;

import flc.ast.bean.MyDiyHeadBean;
import flc.ast.fragment.Fragment2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class MediaListLoader implements RxUtil.Callback {

  public final Fragment2 fragment;

  public MediaListLoader(Fragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    List mediaList = (List) obj;
    int count = mediaList.size();
    // An empty result only hides the section; the adapter keeps whatever list it had before.
    if (count > 0) {
      Fragment2.getMyAlbumAdapter(fragment).setList(mediaList);
      fragment.mDataBinding.myAlbumLayout.setVisibility(View.VISIBLE);
    } else {
      fragment.mDataBinding.myAlbumLayout.setVisibility(View.GONE);
    }

  }

  @Override
  public final void doBackground(ObservableEmitter callback) {
    ArrayList mediaList = new ArrayList<>();
    ArrayList arrayList = MediaQuery.loadMedia(fragment.mContext, 1);
    if (arrayList.size() > 0) {
      for (Object s : arrayList) {
        SelectMediaEntity obj = (SelectMediaEntity) s;
        mediaList.add(new MyDiyHeadBean(obj.getPath()));
      }

    }

    // The list is emitted even when empty, so accept still gets a result to decide visibility on.
    callback.onNext(mediaList);
  }
}
