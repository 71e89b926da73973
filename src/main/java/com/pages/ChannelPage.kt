package com.pages

import android.view.View
import com.c.ui.state.StateHelper
import com.dalmero.ClickActionListener
import com.listener.Listener
import com.tabpages.VodPageFragment
import com.ui.dispatch.CallbackDispatcher
import kotlin.reflect.KProperty

/** A channel page: the videos of the channel the "id" argument names, a page at a time. */
class ChannelPage : VodPageFragment("channel", "id") {
    val stateHelper: StateHelper by lazy { loadState() }

    /** The error view's retry button shows the loading view and loads the first page again. */
    override fun retryListener(): View.OnClickListener = ClickActionListener(this, 18)

    /** Signing in or out loads the first page again, showing the loading view. */
    override fun updateListener(): Listener = CallbackDispatcher(this, 18)

    companion object {
        /** The delegated properties, in declaration order. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ChannelPage::stateHelper)
    }
}
