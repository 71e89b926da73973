package com.pages

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment

/** A grid page: the videos of the grid the "id" argument names, a page at a time, with a back-to-top button. */
class GridPage : VodPageFragment("grid", "id") {
    val stateHelper: StateHelper get() = loadState()

    override val scrollKind = 6

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 16)
}
