package com.loadmore

/**
 * The load-more state of a list: whether a page load is under way, and whom to ask for the next
 * page. [loading] stays true from the request until the list reports the page's result.
 */
class LoadMoreState(@JvmField val callback: Callback) {
    @JvmField
    var loading: Boolean = false

    /** Loads the next page; the list then calls [LoadMoreAdapter.loadMoreComplete] or [LoadMoreAdapter.loadMoreError]. */
    fun interface Callback {
        fun onLoadMore()
    }
}
