package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import ad.bridge.DelayedRunnable;

import com.stark.poster.DataProvider;

import flc.ast.R;
import flc.ast.adapter.MyPosterAdapter;
import flc.ast.fragment.Fragment3;

import java.util.ArrayList;
import java.util.List;

public final class PosterPickResultCallback implements ActivityResultCallback {
  public final Fragment3 fragment;

  public PosterPickResultCallback(Fragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    ActivityResult obj = (ActivityResult) result;
    // Cancelled results and results without data are ignored.
    if (obj.getData() != null && obj.getResultCode() == Activity.RESULT_OK) {
      // 从启动的 Activity 中返回的 intent
      Intent intent = obj.getData();
      ArrayList pathArrayList = intent.getStringArrayListExtra("path");
      // A missing "path" extra leaves the fragment unchanged.
      if (pathArrayList != null) {
        // New paths are appended, and styles are built for the total path count, so earlier picks
        // count too. The style list is replaced, so only styles for that count are offered.
        fragment.mPaths.addAll(pathArrayList);
        List posterStyle = DataProvider.getPosterStyle(fragment.mPaths.size(), fragment.mContext);

        // 拿到 posterStyleList 数据，并为 recyclerView 设置样式,
        Fragment3.getPosterStyleList(fragment).clear();
        Fragment3.getPosterStyleList(fragment).addAll(posterStyle);
        MyPosterAdapter adapter = new MyPosterAdapter(R.layout.item_poster,
            Fragment3.getPosterStyleList(fragment));
        // Preselects the first style before the adapter is attached.
        adapter.selectedPosition = 0;
        fragment.mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(fragment);
        fragment.mDataBinding.group.setVisibility(View.GONE);
        fragment.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        fragment.mDataBinding.posterView.setVisibility(View.VISIBLE);
        fragment.mDataBinding.constraintLayout.setBackgroundTintList(
            ColorStateList.valueOf(ContextCompat.getColor(fragment.mContext, R.color.poster_picked_bg)));
        // The style position is reset before the runnable, which runs 100 ms after the views have
        // been made visible.
        Fragment3.resetStylePos(fragment);

        fragment.mDataBinding.posterView.postDelayed(
            new DelayedRunnable(this, 20), 100L);
      }
    }
  }
}
