package com.lists

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment

/** A record list: the videos of the record list the "id" argument names, a page at a time. */
class RecordListPage : VodPageFragment("record", "id") {
    val stateHelper: StateHelper get() = loadState()

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 19)
}
