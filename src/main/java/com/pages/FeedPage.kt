package com.pages

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment

/** A feed page: the videos of the feed the "id" argument names, a page at a time, with a back-to-top button. */
class FeedPage : VodPageFragment("feed", "id") {
    val stateHelper: StateHelper get() = loadState()

    override val scrollKind = 7

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 15)
}
