package com.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.api.ApiServices
import com.api.VodApi
import com.c.ui.state.StateHelper
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.solrenix.film.video.data.Vod1

/** The signed-in user's watch history, newest first; its retry button posts a refresh. */
class HistoryFragment : Fragment(R.layout.page_text_list) {
    private lateinit var loader: TextListLoader<List<Vod1>>

    @JvmField
    val loadStateLazy: Lazy<StateHelper> = lazy { loader.state }

    fun viewModel(): PageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loader = TextListLoader(view, viewLifecycleOwner, ClickHandler(this, 17),
            { ApiServices.get(VodApi::class.java).history(SIZE) }, { list -> list.map { it.title } })
        viewModel().refreshEvents.observe(viewLifecycleOwner) { loader.load(false) }
        loader.load(true)
    }

    companion object {
        const val SIZE = 50
    }
}
