/*
 * Saves the rendered poster and resets Fragment3 for a new one. doBackground renders the poster's
 * model view to a bitmap, saves it to the album as PNG, and copies that file under the app's files
 * path in myTemp with the same name. accept closes the dialog, shows a toast, hides the poster and
 * style list, clears paths, styles and the selected layer, and restores the start group and its
 * background tint.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.Fragment3;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

// 后台任务
public final class PosterSaveCallback implements RxUtil.Callback {
  public final Fragment3 fragment;

  public PosterSaveCallback(Fragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    fragment.dismissDialog();
    ToastUtils.showShort(fragment.getString(R.string.poster_saved));
    fragment.mDataBinding.posterView.setVisibility(View.GONE);
    fragment.mDataBinding.group.setVisibility(View.VISIBLE);
    ArrayList paths = new ArrayList<>();
    // Fresh empty lists replace the paths and styles, so the next pick starts from zero paths and
    // gets styles built for its own count.
    fragment.mPaths = paths;
    ArrayList styles = new ArrayList<>();
    Fragment3.setPosterStyleList(fragment, styles);
    Fragment3.setSelectedLayer(fragment, null);
    fragment.mDataBinding.recyclerView.setVisibility(View.GONE);
    fragment.mDataBinding.constraintLayout.setBackgroundTintList(
        ColorStateList.valueOf(Color.parseColor("#FFDDD5")));
  }

  @Override
  public final void doBackground(ObservableEmitter emitter) {
    Bitmap bitmap = ImageUtils.view2Bitmap(
        this.fragment.mDataBinding.posterView.getModelView());
    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    StringBuilder builder = new StringBuilder().append(PathUtils.getFilesPathExternalFirst()).append("/myTemp/");
    String path = file.getPath();
    // 只保留文件名部分
    if (StringUtils.isSpace(path)) {
      path = "";
    } else {
      // For example, a path ending in /Pictures/123.png yields 123.png; with no separator, the
      // whole path is kept as the name.
      int separatorPos = path.lastIndexOf(File.separator);
      if (separatorPos != -1) {
        path = path.substring(separatorPos + 1);
      }
    }

    builder.append(path);
    String posterPath = builder.toString();
    File srcFile = FileUtils.getFileByPath(file.getPath());
    File destFile = FileUtils.getFileByPath(posterPath);
    // The copy runs only when a source File is obtained for the saved path.
    if (srcFile != null) {
      FileUtils.copy(srcFile, destFile);
    }

    // The empty string is only a completion signal; accept does not read it.
    emitter.onNext("");
  }
}
