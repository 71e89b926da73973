package com.pages

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.tabpages.VodPageFragment
import kotlin.reflect.KProperty

/** A topic page: the videos of the topic the "id" argument names, a page at a time. */
class TopicPage : VodPageFragment("topic", "id") {
    val stateHelper: StateHelper by lazy { loadState() }

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 17)

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TopicPage::stateHelper)
    }
}
