package com.dalrolor

import com.meldeto.BaseListAdapter

/** List helpers of the feed pages. */
object ClickUtils {
    /** Shows [items] in [adapter] in place of what it showed before. */
    @Suppress("UNCHECKED_CAST")
    fun submit(adapter: BaseListAdapter, items: List<Any>) {
        val list = adapter.items as MutableList<Any?>
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
