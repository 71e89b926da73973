package com.lanvotro

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment

/** A result page: the videos found for the "id" argument, a page at a time. */
class ResultPage : VodPageFragment("result", "id") {
    val stateHelper: StateHelper get() = loadState()

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 25)
}
