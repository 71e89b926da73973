package com.dalmero

import android.view.View
import com.c.ui.state.StateHelper
import com.tabpages.VodPageFragment

/** A home channel of type list: the videos of the list in the "sub" argument, a page at a time. */
class VodSubListFragment : VodPageFragment("list", "sub") {
    val stateController: StateHelper get() = loadState()

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 0)

    companion object {
        const val classInit = 0
    }
}
