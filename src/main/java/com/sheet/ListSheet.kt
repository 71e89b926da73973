/*
 * Lists the episode names of one video in a bottom sheet, loading them through a TextListLoader
 * from the episodes API. Init sets the layout, builds the loader and starts the first load with
 * the loading state shown. While the sheet is started, it observes the login event through the
 * activity's lifecycle, and each login hands an update to a CallbackDispatcher.
 */
package com.sheet

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.api.ApiServices
import com.api.VodDetailApi
import com.app.UserStore
import com.app.dialog.BottomSlideDialog
import com.c.ui.state.StateHelper
import com.events.Event
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.pages.TextListLoader
import com.solrenix.film.video.data.VodEpisodeItem
import com.ui.dispatch.CallbackDispatcher

/** A bottom sheet listing the episodes of video [vodId]; [context] must be the activity. */
class ListSheet(context: Context, vodId: String) : BottomSlideDialog(context, 0) {
    private val loader: TextListLoader<List<VodEpisodeItem>>
    /**
     * The cast throws ClassCastException unless the context given is a LifecycleOwner.
     */
    private val owner = context as LifecycleOwner
    private val loginObserver = Observer<Any?> { CallbackDispatcher(this, 3).onUpdate(Event("login")) }

    init {
        setContentView(R.layout.page_text_list)
        loader = TextListLoader(container, context as LifecycleOwner, ClickHandler(this, 5),
            { ApiServices.get(VodDetailApi::class.java).episodes(vodId) }, { list -> list.map { it.name } })
        load(true)
    }

    override fun onStart() {
        super.onStart()
        // Signing in may change the episodes the server lists: they load again.
        UserStore.loginEvent.observe(owner, loginObserver)
    }

    override fun onStop() {
        super.onStop()
        // Removing the observer on stop keeps a stopped sheet from reacting to logins.
        UserStore.loginEvent.removeObserver(loginObserver)
    }

    fun loadState(): StateHelper = loader.state

    fun load(showLoading: Boolean) = loader.load(showLoading)
}
