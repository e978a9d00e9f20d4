/*
 * Shows one wallpaper, whose address arrives in the static url field, and offers collecting,
 * downloading, sharing and setting it as wallpaper. Collection state lives in a lazily created
 * shared WallpaperCollectManager, and the collect icon is refreshed after each toggle. The
 * download, share and set actions each start a Downloader task with the same callback object,
 * recording in mType which action started it. Only the download button first requests media
 * permission; that callback is given this activity and can reach download through startDownload.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback.WallpaperDownloadCallback;
import app.callback.WallpaperPermissionCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;
import flc.ast.utils.WallpaperCollectManager;
import flc.ast.view.MyTitleView;

import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> {

    private WallpaperCollectManager collection;
    private Downloader.ICallback mCallback;
    /**
     * Action behind the current task: 2 is download, 0 is share and 1 is set wallpaper; code
     * outside reads it through getType.
     */
    private int mType;
    public static String url;
    /**
     * True when the URL contains ".gif", for example a path ending in ".gif"; only the
     * set-wallpaper button sets it.
     */
    private boolean sIsTrends;

    public WallpaperDetailsActivity() {
        mCallback = new WallpaperDownloadCallback(this);
    }

    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(this
                .getString(R.string.perm_wallpaper_download)).callback(new WallpaperPermissionCallback(this)).request();
    }

    private void download() {
        // Shows a saving dialog, then stores the file in public storage under a millisecond
        // timestamp plus ".jpg", so repeated saves get distinct names.
        this.showDialog(this.getString(R.string.saving));
        Downloader
                .newTask(this)
                .url(url)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }

    public static int getType(WallpaperDetailsActivity activity) {
        return activity.mType;
    }

    public static boolean isTrends(WallpaperDetailsActivity activity) {
        return activity.sIsTrends;
    }

    public static void startDownload(WallpaperDetailsActivity activity) {
        activity.download();
    }

    private void saveToPrivate() {
        // Same task without the public-storage and file-name options, so the Downloader's defaults
        // decide where the file goes.
        showDialog(getString(R.string.loading));
        Downloader
                .newTask(this)
                .url(url)
                .start(mCallback);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initData() {
        // url is static and may be unset; an empty or null value leaves the cover image blank.
        if (!TextUtils.isEmpty(url)) {
            Glide
                    .with(mContext)
                    .load(url)
                    .into(mDataBinding.coverImage);
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        WallpaperCollectManager collect;
        // Creates the shared collection manager on first use under the class lock, so two screens
        // opening together get the same instance.
        synchronized (WallpaperCollectManager.class) {
            if (WallpaperCollectManager.instance == null) {
                WallpaperCollectManager.instance = new WallpaperCollectManager();
            }
            collect = WallpaperCollectManager.instance;
        }
        this.collection = collect;
        mDataBinding.collectButton
                .setImageResource(collect.isCollect(url) ? R.drawable.ic_collect_on : R.drawable.ic_collect_off);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Any result other than RESULT_OK shows the failure message.
            ToastUtils.showShort(resultCode == RESULT_OK ? "设置动态壁纸成功" : "设置动态壁纸失败");
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCollect:
                // Toggles membership, then asks the manager again for the icon rather than
                // assuming the toggle took effect.
                if (this.collection.isCollect(url)) {
                    this.collection.del(url);
                } else {
                    this.collection.add(url);
                }
                mDataBinding.collectButton
                        .setImageResource(this.collection.isCollect(url) ? R.drawable.ic_collect_on : R.drawable.ic_collect_off);
                return;
            case R.id.ivDownload:
                this.mType = 2;
                this.checkPermissions();
                return;
            case R.id.ivShare:
                this.mType = 0;
                this.saveToPrivate();
                return;
            case R.id.tvSetWallpaper:
                this.sIsTrends = url != null && url.contains(".gif");
                this.mType = 1;
                this.saveToPrivate();
                return;
            default:
                return;
        }
    }
}
