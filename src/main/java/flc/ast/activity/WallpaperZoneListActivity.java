/*
 * Shows the wallpapers of one zone in a two-column grid with pull-to-refresh paging, taking the
 * zone's hashid and title from static fields set by the caller. The request path is built by
 * appending hashid, and the current page is sent with each request. The response goes to a helper
 * object built with this activity, and static accessors expose the adapter, the page and the fetch
 * to that outside code. Tapping the title opens the zone details screen, and tapping an item opens
 * a preview.
 */
package flc.ast.activity;

import ad.bridge.AdListenerAdapter;

import app.ad.listener.AdListenerHolder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallpaperZoneListAdapter;
import flc.ast.databinding.ActivityWallpaperZoneListBinding;
import flc.ast.view.MyTitleView;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import footer.LoadMoreFooter;

import header.RefreshHeader;

public class WallpaperZoneListActivity extends BaseAc<ActivityWallpaperZoneListBinding> {
    private WallpaperZoneListAdapter adapter;
    /**
     * Zone key set by the opener; it is appended to the request path, so it must be set before
     * this screen starts.
     */
    public static String hashid;
    private int page;
    public static String title;

    public WallpaperZoneListActivity() {
        adapter = new WallpaperZoneListAdapter();
        page = 1;
    }

    public static WallpaperZoneListAdapter getAdapter(WallpaperZoneListActivity activity) {
        return activity.adapter;
    }

    private void getHashidData() {
        StkResApi.getTagResourceList(null,
                "http://api.vendor.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(page, 15),
                new AdListenerAdapter(this, 17));
    }

    public static int getPage(WallpaperZoneListActivity activity) {
        return activity.page;
    }

    public static void setPage(WallpaperZoneListActivity activity, int page) {
        activity.page = page;
    }

    public static void loadHashidData(WallpaperZoneListActivity activity) {
        activity.getHashidData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_zone_list;
    }

    @Override
    public void initView() {
        mDataBinding
                .titleView
                .setTvTitle(title);
        // Tapping the title opens the zone's details under the same title.
        mDataBinding.titleView.titleClickListener = v -> {
            // Runs from titleClickListener, the field TitleClickDispatcher calls for any index
            // other than 0 and 1.
            WallpaperZoneDetailsActivity.title = title;
            startActivity(WallpaperZoneDetailsActivity.class);
        };
        mDataBinding
                .recycleView
                .setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding
                .recycleView
                .setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mDataBinding
                .refreshLayout
                .setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding
                .refreshLayout
                .setRefreshFooter(new LoadMoreFooter(mContext));
        mDataBinding
                .refreshLayout
                .setOnRefreshLoadMoreListener(new AdListenerHolder(this, 14));
    }

    @Override
    public void initData() {
        // Without a hashid no refresh starts, so the list stays empty instead of requesting a path
        // with nothing or "null" appended.
        if (!TextUtils.isEmpty(hashid)) {
            mDataBinding
                    .refreshLayout
                    .autoRefresh();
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
                                    @NonNull View view, int position) {
        // Passes the URL through PreviewActivity's static field, which must be set before the
        // preview starts.
        PreviewActivity.imgPath = ((StkResBean) adapter.getItem(position)).getUrl();
        startActivity(PreviewActivity.class);
    }
}
