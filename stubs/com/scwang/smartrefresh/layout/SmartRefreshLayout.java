/*
 * Stand-in for SmartRefreshLayout 1.x under the short member names the code calls: hosts its content
 * child, shows the header while refreshing and the footer while loading more; a pull down at the top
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
    public PageRefreshListener V;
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

    /** Sets the refresh header. */
    public SmartRefreshLayout u(View header) {
        this.header = addEdgeView(header, Gravity.TOP);
        return this;
    }

    /** Sets the load-more footer. */
    public SmartRefreshLayout t(View footer) {
        this.footer = addEdgeView(footer, Gravity.BOTTOM);
        return this;
    }

    private View addEdgeView(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Sets the refresh (and load-more) listener. */
    public SmartRefreshLayout s(PageRefreshListener listener) {
        V = listener;
        return this;
    }

    /** Starts a refresh (autoRefresh); false while a refresh or load-more is running. */
    public boolean h() {
        if (refreshing || loading) return false;
        refreshing = true;
        show(header, true);
        if (V != null) V.onRefresh();
        return true;
    }

    /** Starts a load-more; false while busy or without a load-more listener. */
    public boolean autoLoadMore() {
        if (refreshing || loading || !(V instanceof LoadMoreListener)) return false;
        loading = true;
        show(footer, true);
        ((LoadMoreListener) V).onLoadMore();
        return true;
    }

    /** Finishes the refresh. */
    public SmartRefreshLayout k() {
        refreshing = false;
        show(header, false);
        return this;
    }

    /** Finishes the load-more. */
    public SmartRefreshLayout i() {
        loading = false;
        show(footer, false);
        return this;
    }

    /** Finishes whichever of refresh and load-more is running, after delay ms. */
    public SmartRefreshLayout j(int delay, boolean success) {
        postDelayed(() -> k().i(), delay);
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
            float dy = e.getY() - downY, pull = 48 * getResources().getDisplayMetrics().density;
            if (dy > pull && !content.canScrollVertically(-1)) h();
            else if (dy < -pull && !content.canScrollVertically(1)) autoLoadMore();
        }
        return super.dispatchTouchEvent(e);
    }
}
