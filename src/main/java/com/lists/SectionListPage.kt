package com.lists

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment

/** A section list: the videos of the section the "id" argument names, a page at a time, with a back-to-top button. */
class SectionListPage : VodPageFragment("section", "id") {
    val stateHelper: StateHelper get() = loadState()

    override val scrollKind = 9

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 20)
}
