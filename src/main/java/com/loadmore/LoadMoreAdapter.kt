package com.loadmore

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.b.rv.loadmore.DefaultLoadMoreView

/**
 * Wraps a list's [inner] adapter and adds one footer row below its items. The footer shows
 * loading / load more / no more / error (tap to retry). When it comes into view in the load more
 * status, and on a tap in load more or error, it asks [LoadMoreState.callback] for the next page;
 * the list ends each load with [loadMoreComplete] or [loadMoreError].
 */
class LoadMoreAdapter(
    val inner: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    callback: LoadMoreState.Callback,
    private val footerFactory: (ViewGroup) -> LoadMoreView = { DefaultLoadMoreView(it.context) },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val loadMoreState = LoadMoreState(callback)

    var status: Int = STATUS_LOAD_MORE
        private set

    private class FooterHolder(val container: FrameLayout, val footer: LoadMoreView) : RecyclerView.ViewHolder(container)

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(start: Int, count: Int) = notifyItemRangeChanged(start, count)
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) = notifyItemRangeChanged(start, count, payload)
            override fun onItemRangeInserted(start: Int, count: Int) = notifyItemRangeInserted(start, count)
            override fun onItemRangeRemoved(start: Int, count: Int) = notifyItemRangeRemoved(start, count)
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) = notifyDataSetChanged()
        })
    }

    /** Sets the footer's status; with [notify] the footer row is redrawn. */
    fun setStatus(status: Int, notify: Boolean) {
        this.status = status
        if (notify) notifyItemChanged(inner.itemCount)
    }

    /** Ends a page load: the footer offers the next page, or says there is no more. */
    fun loadMoreComplete(hasMore: Boolean) {
        loadMoreState.loading = false
        setStatus(if (hasMore) STATUS_LOAD_MORE else STATUS_END, true)
    }

    /** Ends a failed page load: the footer offers a retry. */
    fun loadMoreError() {
        loadMoreState.loading = false
        setStatus(STATUS_ERROR, true)
    }

    /** Starts the next page's load unless one is under way. */
    fun loadMore() {
        if (loadMoreState.loading) return
        setStatus(STATUS_LOADING, true)
        loadMoreState.loading = true
        loadMoreState.callback.onLoadMore()
    }

    /** The key of the page a load-more asks for ("" before the first page). */
    var nextKey: String = ""

    /** Turns loading more on (the footer offers the next page) or off (it says there is no more). */
    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreState.loading = false
        setStatus(if (enabled) STATUS_LOAD_MORE else STATUS_END, false)
    }

    /**
     * Puts a page's [items] in place of the list's (with [refresh]) or after them, for an [inner]
     * list adapter; [hasMore] tells whether a next page exists.
     */
    fun submitItems(items: List<*>, hasMore: Boolean, refresh: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val list = (inner as com.meldeto.BaseListAdapter).items as MutableList<Any?>
        if (refresh) list.clear()
        list.addAll(items)
        inner.notifyDataSetChanged()
        loadMoreComplete(hasMore)
    }

    override fun getItemCount(): Int = inner.itemCount + 1

    override fun getItemViewType(position: Int): Int =
        if (position == inner.itemCount) TYPE_FOOTER else inner.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_FOOTER) return inner.onCreateViewHolder(parent, viewType)
        // The footer view sits in a container row, two levels below the RecyclerView.
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val footer = footerFactory(container)
        container.addView(footer.view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return FooterHolder(container, footer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is FooterHolder) {
            inner.onBindViewHolder(holder, position)
            return
        }
        holder.footer.showStatus(status)
        // A footer scrolled into view with more to load starts the next page by itself.
        if (status == STATUS_LOAD_MORE && inner.itemCount > 0) {
            holder.container.post { if (status == STATUS_LOAD_MORE) loadMore() }
        }
    }

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_LOAD_MORE = 1
        const val STATUS_END = 2
        const val STATUS_ERROR = 3
        private const val TYPE_FOOTER = -0x4c4f4144
    }
}
