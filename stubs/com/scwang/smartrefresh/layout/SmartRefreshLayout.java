/*
 * Stand-in for SmartRefreshLayout 1.x with the members the code calls: hosts its content child, shows the header while refreshing and the footer while loading more; a pull down at the top
 * of the content refreshes, a pull up at its end loads more.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import loadmore.LoadMoreListener;
import paging.PageRefreshListener;

public class SmartRefreshLayout extends FrameLayout {
    /** The refresh listener; it also gets load-more when it is a LoadMoreListener. */
    private PageRefreshListener mRefreshListener;
    private View header;
    private View footer;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        this.header = addEdgeView(header, Gravity.TOP);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        this.footer = addEdgeView(footer, Gravity.BOTTOM);
        return this;
    }

    private View addEdgeView(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Sets the refresh (and load-more) listener. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(PageRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Starts a refresh; false while a refresh or load-more is running. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        show(header, true);
        if (mRefreshListener != null) mRefreshListener.onRefresh();
        return true;
    }

    /** Starts a load-more; false while busy or without a load-more listener. */
    public boolean autoLoadMore() {
        if (refreshing || loading || !(mRefreshListener instanceof LoadMoreListener)) return false;
        loading = true;
        show(footer, true);
        ((LoadMoreListener) mRefreshListener).onLoadMore();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        show(header, false);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        show(footer, false);
        return this;
    }

    /** Finishes the refresh after delayed ms, and a running load-more with it. */
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        // The success flag is ignored here, unlike the library, where it sets the header's finish
        // state; ending a running load-more as well happens only in this stub.
        postDelayed(() -> finishRefresh().finishLoadMore(), delayed);
        return this;
    }

    private static void show(View view, boolean shown) {
        if (view != null) view.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            // Once the pull passes 48dp, the refresh or load-more starts at once, mid-drag, while
            // the library waits for release; the touch still goes on to the children.
            float dy = e.getY() - downY, pull = 48 * getResources().getDisplayMetrics().density;
            if (dy > pull && !content.canScrollVertically(-1)) autoRefresh();
            else if (dy < -pull && !content.canScrollVertically(1)) autoLoadMore();
        }
        return super.dispatchTouchEvent(e);
    }
}
