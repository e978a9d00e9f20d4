/*
 * Preview screen. initData loads imgPath into the large image and asks StkResApi for the first
 * page of 15 resources of the zone in WallpaperZoneListActivity.hashid; the reply goes to an
 * AdListenerAdapter. Download first asks for the media permission through
 * PreviewPermissionCallback, which is handed this activity, while share downloads at once. The
 * static accessors give those outside callbacks the adapter, mType and download.
 */
package flc.ast.activity;

import ad.bridge.AdListenerAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.PreviewDownloadCallback;
import app.callback.PreviewPermissionCallback;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PreviewAdapter;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.view.MyTitleView;

import stark.common.api.StkResApi;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Shows the image at imgPath with the other images of its zone below; the image can be
 * downloaded to the gallery (type 2, after the media permission) or shared (type 0).
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    /**
     * Set by the opener before start; a tap on the list replaces it.
     */
    public static String imgPath;
    /**
     * Reached from outside the class through getAdapter.
     */
    private final PreviewAdapter adapter = new PreviewAdapter();
    /**
     * 2 after the download button and 0 after share; getType and download both read it, and
     * download uses it to choose public storage.
     */
    private int mType;

    public static PreviewAdapter getAdapter(PreviewActivity activity) {
        return activity.adapter;
    }

    public static int getType(PreviewActivity activity) {
        return activity.mType;
    }

    public static void startDownload(PreviewActivity activity) {
        activity.download();
    }

    /**
     * The download is public for type 2, private for the share.
     */
    private void download() {
        showDialog(getString(R.string.saving));
        // The file name is the current time in milliseconds plus .jpg, so a time of 123456 ms
        // gives 123456.jpg and two saves collide only within the same millisecond.
        Downloader.newTask(this)
                .url(imgPath)
                .saveToPublic(mType == 2)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(new PreviewDownloadCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(adapter);
        // Passing this routes item taps to onItemClickCallback.
        adapter.setOnItemClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // imgPath must be set before the screen starts, because Glide loads it here into the large
        // view.
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreview);
        // The list is the zone the image was picked from.
        StkResApi.getTagResourceList(null,
                "http://api.vendor.example/api/tag/getTagResourceList/" + WallpaperZoneListActivity.hashid,
                StkResApi.createParamMap(1, 15),
                new AdListenerAdapter(this, 14));
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvDownload) {
            mType = 2;
            // mType is set before the request, so the permission callback, which may start the
            // download later, sees 2.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.perm_wallpaper_download))
                    .callback(new PreviewPermissionCallback(this))
                    .request();
        } else if (view == mDataBinding.tvShare) {
            // Share skips the permission request and downloads with saveToPublic false.
            mType = 0;
            download();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                    int position) {
        // Replaces the static imgPath, so a later download or share uses the tapped image; the
        // list itself stays as it is.
        imgPath = adapter.getItem(position).getUrl();
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreview);
    }
}
