package com.detail

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment

/** A detail page: the videos of the detail the "id" argument names, a page at a time. */
class DetailPage : VodPageFragment("detail", "id") {
    val stateView: StateHelper get() = loadState()

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 22)
}
