package com.list

import com.meldeto.BaseListAdapter

/** Helpers for the app's list adapters. */
object ListAdapters {
    /** Puts [items] in place of the adapter's items and redraws the whole list. */
    @JvmStatic
    fun replaceItems(adapter: BaseListAdapter, items: List<*>) {
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
