/*
 * Once the view exists, fetches one video's episode list from VodDetailApi and hands it to a
 * TextListLoader, with each episode's name as its text, in four columns. showLoading and load only
 * reach the lateinit loader, so calling them before onViewCreated throws.
 */
package com.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.api.VodDetailApi
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.pages.TextListLoader
import com.solrenix.film.video.data.VodEpisodeItem

/** The episode panel of the player: the episodes of the video whose id is the "vodId" argument. */
class EpisodePanel : Fragment(R.layout.page_text_list) {
    private lateinit var loader: TextListLoader<List<VodEpisodeItem>>

    fun showLoading() = loader.state.showLoading()

    fun load(showLoading: Boolean) = loader.load(showLoading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument or bundle gives an empty id rather than null.
        val vodId = arguments?.getString("vodId").orEmpty()
        loader = TextListLoader(view, viewLifecycleOwner, ClickHandler(this, 27),
            { ApiServices.get(VodDetailApi::class.java).episodes(vodId) }, { list -> list.map { it.name } })
        loader.columns = 4
        load(true)
    }
}
