package com.lanvotro

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.listener.Listener
import com.tabpages.VodPageFragment
import com.ui.dispatch.CallbackDispatcher

/** A list page: the videos of the list the "id" argument names, a page at a time. */
class RetryPage : VodPageFragment("list", "id") {
    val loadState: StateHelper get() = loadState()

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 24)

    /** Signing in or out loads the first page again, showing the loading view. */
    override fun updateListener(): Listener = CallbackDispatcher(this, 1)

    /** Loads the first page ([refresh]) or the next one. */
    fun refresh(refresh: Boolean) = loadData(refresh)
}
