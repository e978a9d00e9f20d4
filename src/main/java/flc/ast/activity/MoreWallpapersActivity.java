/*
 * Shows a three-column grid of wallpapers that is paged through a pull-to-refresh layout, and
 * opens the detail screen for a tapped item. The fetch and the refresh listener are handed to
 * helper objects built with this activity and a number. The static accessors let such outside code
 * read the adapter, read or change the page, and start another fetch. Opening the screen starts
 * one automatic refresh.
 */
package flc.ast.activity;

import app.ad.listener.AdListenerHolder;

import ad.bridge.AdListenerAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityMoreWallpapersBinding;
import flc.ast.view.MyTitleView;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import footer.LoadMoreFooter;

import header.RefreshHeader;

public class MoreWallpapersActivity extends BaseAc<ActivityMoreWallpapersBinding> {

    private MoreAdapter adapter;
    /**
     * Page number sent with each request; it starts at 1 and changes only through setPage.
     */
    private int page;

    public MoreWallpapersActivity() {
        adapter = new MoreAdapter();
        page = 1;
    }

    public static MoreAdapter getAdapter(MoreWallpapersActivity activity) {
        return activity.adapter;
    }

    private void getPopular() {
        // Sends the current page with 15 as the second parameter; the response goes to the holder
        // built with this activity, not back to this method.
        StkResApi.getTagResourceList(null,
                "http://api.vendor.example/api/tag/getTagResourceList/DzjQhXXBH0F",
                StkResApi.createParamMap(page, 15),
                new AdListenerHolder(this, 11));
    }

    public static int getPage(MoreWallpapersActivity activity) {
        return activity.page;
    }

    public static void setPage(MoreWallpapersActivity activity, int page) {
        activity.page = page;
    }

    public static void loadData(MoreWallpapersActivity activity) {
        activity.getPopular();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more_wallpapers;
    }

    @Override
    public void initView() {
        this.mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        this.mDataBinding.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(this);
        this.mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new LoadMoreFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new AdListenerAdapter(this, 13));
    }

    @Override
    public void initData() {
        // Puts the refresh layout into its refreshing state at start; the listener set in initView
        // is what reacts to it.
        this.mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public MyTitleView getMyTitle() {
        return this.mDataBinding.titleView;
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                    int position) {
        // The URL travels through a static field, so it must be set before the detail screen
        // starts and reads it while loading.
        WallpaperDetailsActivity.url = ((StkResBean) this.adapter.getItem(position)).getUrl();
        startActivity(WallpaperDetailsActivity.class);
    }
}
