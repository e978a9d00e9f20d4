/*
 * Drives the home tab. initData fetches the child tags once and adds one TabLayout tab per tag.
 * Selecting a tab, refreshing or loading more all end in loadTabData, which fetches one page of
 * that tag's wallpapers for the 3-column grid. The tag list, the selected position and the page
 * number are shared state, read and written through static accessors by helper classes that are
 * handed the fragment. A grid click passes the chosen wallpaper's URL to the details screen.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ad.listener.AdListenerHolder;
import app.ui.HomeTabListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.MoreWallpapersActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.activity.WallpaperZoneActivity;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import footer.LoadMoreFooter;

import header.RefreshHeader;

import paging.PagingListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

/**
 * Home tab: one tab per child tag of the home tag, each with a paged 3-column grid of its
 * wallpapers, and the entries to search, more wallpapers and the wallpaper zone.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements PagingListener {
    /**
     * Tags in tab order; index i matches tab i because both are filled in the same loop.
     */
    private final List<StkTagResBean> tabs = new ArrayList<>();
    private final MoreAdapter adapter = new MoreAdapter();
    /**
     * Index into tabs of the selected tab; it must stay below tabs.size(), or getCurrentTabData
     * throws.
     */
    private int tabPosition;
    /**
     * Page of the current tag, starting at 1. A refresh resets it to 1 and each load-more adds
     * one, so the second load-more after a refresh requests page 3.
     */
    private int page = 1;

    /**
     * These static accessors expose private state to helper classes that receive the fragment.
     */
    public static MoreAdapter getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static int getPage(HomeFragment fragment) {
        return fragment.page;
    }

    public static void setPage(HomeFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setTabPosition(HomeFragment fragment, int position) {
        fragment.tabPosition = position;
    }

    /**
     * The selected tab's hashid.
     */
    public static String getCurrentTabData(HomeFragment fragment) {
        return fragment.tabs.get(fragment.tabPosition).getHashid();
    }

    /**
     * Requests the current page of the tag, 15 items per page; the result goes to the grid.
     */
    public static void loadTabData(HomeFragment fragment, String hashid) {
        // The hashid is appended to the tag-resource path. The paged result goes to an
        // AdListenerHolder bound to this fragment rather than to a callback here.
        StkResApi.getTagResourceList(null,
                "http://api.vendor.example/api/tag/getTagResourceList/" + hashid,
                StkResApi.createParamMap(fragment.page, 15),
                new AdListenerHolder(fragment, 26));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeSearch.setOnClickListener(this);
        mDataBinding.tvHomeMore.setOnClickListener(this);
        mDataBinding.tvHomeZone.setOnClickListener(this);
        // Three columns, so a page of fifteen items fills five rows.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new LoadMoreFooter(mContext));
        // One listener serves both pull-to-refresh and load-more; onRefresh and onLoadMore both
        // route through reload.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mDataBinding.tabLayout.addOnTabSelectedListener(new HomeTabListener(this));
    }

    /**
     * Loads the tabs; adding the first one selects it, which loads its wallpapers.
     */
    @Override
    public void initData() {
        StkResApi.getChildTagList(null,
                "http://api.vendor.example/api/tag/getChildTagList/homeTabs",
                StkResApi.createParamMap(1, 10), (success, msg, data) -> {
                    if (!success || data == null) {
                        return;
                    }
                    // The tags are stored before any tab is added, so the selection triggered by
                    // adding the first tab can already read tabs.get(0).
                    tabs.addAll(data);
                    for (StkTagResBean tag : data) {
                        // With a null parent, the root layout attributes of item_home_tab are not
                        // applied at inflation.
                        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
                        ((TextView) tabView.findViewById(R.id.tabTitle)).setText(tag.getName());
                        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setCustomView(tabView));
                    }
                });
    }

    @Override
    public void onRefresh() {
        page = 1;
        reload();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the field always names the page being asked
        // for.
        page++;
        reload();
    }

    private void reload() {
        // Before the tabs arrive there is nothing to load; the pull just ends.
        if (tabs.isEmpty()) {
            mDataBinding.refreshLayout.finishRefresh(500, false);
            return;
        }
        loadTabData(this, getCurrentTabData(this));
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvHomeSearch) {
            startActivity(SearchActivity.class);
        } else if (view == mDataBinding.tvHomeMore) {
            startActivity(MoreWallpapersActivity.class);
        } else if (view == mDataBinding.tvHomeZone) {
            startActivity(WallpaperZoneActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                    int position) {
        // The details screen reads the URL from its static field.
        WallpaperDetailsActivity.url = adapter.getItem(position).getUrl();
        startActivity(WallpaperDetailsActivity.class);
    }
}
