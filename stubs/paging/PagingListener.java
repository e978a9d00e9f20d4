/* Stand-in for SmartRefreshLayout's refresh-and-load-more listener. */
package paging;

import loadmore.LoadMoreListener;

public interface PagingListener extends PageRefreshListener, LoadMoreListener {
}
