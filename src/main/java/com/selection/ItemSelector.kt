package com.selection

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.raltaria.listeners.ScrollListener

/**
 * Keeps one row of [recyclerView] selected: the first visible one when scrolling stops, or the last
 * one once the list is scrolled to its end.
 */
class ItemSelector(val recyclerView: ItemList, private val onSelected: (Int) -> Unit) {
    /** A list of [items], one row each. */
    class ItemList(context: Context) : RecyclerView(context) {
        val items = mutableListOf<Any>()
    }

    var selected = RecyclerView.NO_POSITION
        private set

    init {
        recyclerView.addOnScrollListener(ScrollListener(this, 21))
    }

    companion object {
        /** Selects row [position] of [selector]'s list and tells its listener. */
        fun select(selector: ItemSelector, position: Int) {
            if (position == selector.selected) return
            selector.selected = position
            selector.onSelected(position)
        }
    }
}
