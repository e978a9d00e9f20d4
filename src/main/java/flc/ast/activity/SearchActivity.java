/*
 * Search screen. A tap on the search button trims the input, stores it as keyword, resets page to
 * 1 and calls getSearchData, whose StkResApi reply goes to an AdListenerAdapter. Refresh and
 * load-more events go to an AdListenerHolder. The static getters and setPage let these callbacks
 * read the adapter and keyword and move the page counter.
 */
package flc.ast.activity;

import ad.bridge.AdListenerAdapter;

import app.ad.listener.AdListenerHolder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.view.MyTitleView;

import footer.LoadMoreFooter;

import header.RefreshHeader;

import stark.common.api.StkResApi;

/**
 * Searches wallpapers by keyword, page by page; pull-to-refresh reloads page 1 and load-more
 * appends the next page.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    private final MoreAdapter adapter = new MoreAdapter();
    private String keyword;
    /**
     * Page number sent with each request; a new search always resets it to 1.
     */
    private int page = 1;

    public static MoreAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    public static String getKeyword(SearchActivity activity) {
        return activity.keyword;
    }

    public static int getPage(SearchActivity activity) {
        return activity.page;
    }

    public static void setPage(SearchActivity activity, int page) {
        activity.page = page;
    }

    /**
     * Requests the current page for the keyword, 15 items per page.
     */
    public void getSearchData() {
        showDialog(getString(R.string.loading));
        // Sends the keyword and page as they stand at call time, so a caller must change page
        // before calling; with page 3 it asks for the third page of 15.
        StkResApi.searchResource(this, keyword, StkResApi.createParamMap(page, 15),
                new AdListenerAdapter(this, 15));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.tvSearch.setOnClickListener(this);
        // Results are laid out three per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new LoadMoreFooter(mContext));
        // One listener object handles both pull-to-refresh and load-more.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new AdListenerHolder(this, 12));
    }

    /**
     * Nothing is loaded until the first search.
     */
    @Override
    public void initData() {
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public void onClickCallback(View view) {
        if (view != mDataBinding.tvSearch) {
            return;
        }
        // Leading and trailing spaces are trimmed, so input made only of spaces counts as empty.
        String input = mDataBinding.searchInput.getText().toString().trim();
        // Without a keyword nothing is searched.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort(R.string.g_keyword_empty);
            return;
        }
        // The page resets so that the new keyword starts from its first page.
        keyword = input;
        page = 1;
        getSearchData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                    int position) {
        // The details screen reads the URL from its static field.
        WallpaperDetailsActivity.url = adapter.getItem(position).getUrl();
        startActivity(WallpaperDetailsActivity.class);
    }
}
