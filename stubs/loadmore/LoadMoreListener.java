/* Stand-in for SmartRefreshLayout's load-more listener (without the layout argument). */
package loadmore;

public interface LoadMoreListener {
    void onLoadMore();
}
