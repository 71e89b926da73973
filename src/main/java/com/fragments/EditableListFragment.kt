package com.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.api.VodApi
import com.events.Event
import com.ncatC200000V251228.T210121.R
import com.pages.HistoryFragment
import com.pages.TextListLoader
import com.solrenix.film.video.data.Vod1
import com.ui.dispatch.CallbackDispatcher

/**
 * The user's play records in [columns] columns, editable: a pull down reloads them, or, while
 * they are being edited, only ends the pull ([CallbackDispatcher] kind [kind]).
 */
open class EditableListFragment(private val columns: Int = 1, private val kind: Int = 22) :
    Fragment(R.layout.page_refresh_list) {
    private lateinit var loader: TextListLoader<List<Vod1>>
    val editState = EditState()
    lateinit var binding: RefreshListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RefreshListBinding(view)
        loader = TextListLoader(view, viewLifecycleOwner, { reload() },
            { ApiServices.get(VodApi::class.java).history(HistoryFragment.SIZE) }, { list -> list.map { it.title } },
            { binding.refreshLayout.finishRefresh() })
        loader.columns = columns
        binding.refreshLayout.setOnRefreshListener { CallbackDispatcher(this, kind).onUpdate(Event("refresh")) }
        reload()
    }

    /** Loads the records again, showing the loading view. */
    fun reload() = loadData(true)

    /** Loads the records again; [showLoading] shows the loading view meanwhile. */
    fun loadData(showLoading: Boolean) = loader.load(showLoading)
}
