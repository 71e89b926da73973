/*
 * Lists the titles of the user's play records in a bottom sheet, fetched from the history API with
 * HistoryFragment.SIZE. The loader is lazy. Init sets the layout and then calls load(true), which
 * builds the loader on that first use. While the sheet is started, it observes the login event,
 * and each login hands an event to a CallbackDispatcher.
 */
package com.sheet

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.api.ApiServices
import com.api.VodApi
import com.app.UserStore
import com.app.dialog.BottomSlideDialog
import com.c.ui.state.StateHelper
import com.events.Event
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.pages.HistoryFragment
import com.pages.TextListLoader
import com.solrenix.film.video.data.Vod1
import com.ui.dispatch.CallbackDispatcher
import kotlin.reflect.KProperty

/** A bottom sheet of the user's play records; [context] must be the activity. */
class RecordSheet(context: Context) : BottomSlideDialog(context, 0) {
    /**
     * Being lazy, the loader is first built when init calls load, which comes after
     * setContentView.
     */
    private val loader by lazy {
        TextListLoader<List<Vod1>>(container, context as LifecycleOwner, ClickHandler(this, 8),
            { ApiServices.get(VodApi::class.java).history(HistoryFragment.SIZE) }, { list -> list.map { it.title } })
    }
    private val owner = context as LifecycleOwner
    private val loginObserver = Observer<Any?> { CallbackDispatcher(this, 0).handle(Event("login")) }

    init {
        setContentView(R.layout.page_text_list)
        load(true)
    }

    override fun onStart() {
        super.onStart()
        // Signing in changes the records: they load again, in place.
        UserStore.loginEvent.observe(owner, loginObserver)
    }

    override fun onStop() {
        // Unregisters before calling super, the reverse of the order in onStart.
        UserStore.loginEvent.removeObserver(loginObserver)
        super.onStop()
    }

    fun loadState(): StateHelper = loader.state

    fun load(showLoading: Boolean) = loader.load(showLoading)

    companion object {
        // Exposes the loader's delegated property to Java as a static KProperty array.
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RecordSheet::loader)
    }
}
