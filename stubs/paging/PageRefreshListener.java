/* Stand-in for SmartRefreshLayout's refresh listener (without the layout argument). */
package paging;

public interface PageRefreshListener {
    void onRefresh();
}
