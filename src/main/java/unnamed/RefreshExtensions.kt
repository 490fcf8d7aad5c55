package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Ends one page load. [mode] 0 is a refresh (page 1), anything else a load-more, whose rows
 * [onLoadMore] appends; on the last page the footer says there is no more data.
 */
fun SmartRefreshLayout.finishPaging(mode: Int, isLast: Boolean, onLoadMore: (() -> Unit)? = null) {
    if (mode == 0) {
        if (isLast) finishRefreshWithNoMoreData() else finishRefresh().resetNoMoreData()
    } else {
        onLoadMore?.invoke()
        if (isLast) finishLoadMoreWithNoMoreData() else finishLoadMore()
    }
}

/**
 * Sets the pull-to-refresh and load-more actions; a missing one keeps that gesture as it was.
 */
fun SmartRefreshLayout.setRefreshListeners(onRefresh: (() -> Unit)? = null, onLoadMore: (() -> Unit)? = null) {
    onRefresh?.let { setOnRefreshListener { it() } }
    onLoadMore?.let { setOnLoadMoreListener { it() } }
}
