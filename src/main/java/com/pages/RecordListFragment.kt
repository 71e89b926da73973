package com.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.api.ApiServices
import com.api.VodApi
import com.app.UserStore
import com.events.Event
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.solrenix.film.video.data.Vod1
import com.ui.dispatch.CallbackDispatcher

/**
 * The user's play records in [columns] columns (one here, three in [RecordGridFragment]); a reload
 * of its view model, or signing in, loads them again.
 */
open class RecordListFragment(private val columns: Int = 1, private val retryKind: Int = 10, private val loginKind: Int = 27) :
    Fragment(R.layout.page_text_list) {
    fun viewModel(): PageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val loader = TextListLoader<List<Vod1>>(view, viewLifecycleOwner, ClickHandler(this, retryKind),
            { ApiServices.get(VodApi::class.java).history(HistoryFragment.SIZE) }, { list -> list.map { it.title } })
        loader.columns = columns
        viewModel().refreshEvents.observe(viewLifecycleOwner) { loader.load(true) }
        // Signing in changes whose records they are: they load again.
        UserStore.loginEvent.observe(viewLifecycleOwner) { CallbackDispatcher(this, loginKind).onUpdate(Event("login")) }
        loader.load(true)
    }
}
