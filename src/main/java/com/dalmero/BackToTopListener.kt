package com.dalmero

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [topButton] whenever the list's first visible item is not the first one: kinds 2 and 4 of
 * com.raltaria.listeners.ScrollListener, whose other kinds' screens are not built yet.
 */
internal class BackToTopListener(private val topButton: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        topButton.visibility = if (manager.findFirstVisibleItemPosition() != 0) View.VISIBLE else View.GONE
    }
}
