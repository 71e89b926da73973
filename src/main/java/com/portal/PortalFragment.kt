/*
 * Loads the home feed of channel sub from VodApi when the view is created and lists it through a
 * TextListLoader: of what AppLog.toBlocks returns for the feed's blocks, only Vod1 entries are
 * kept, each shown by its title. loadState and load reach the lateinit loader, so calling them
 * before onViewCreated throws.
 */
package com.portal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.api.VodApi
import com.c.ui.state.StateHelper
import com.file.export.AppLog
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.pages.TextListLoader
import com.solrenix.film.video.data.Vod1

/** The portal page of channel "sub" (argument): the videos of its home feed. */
class PortalFragment : Fragment(R.layout.page_text_list) {
    private lateinit var loader: TextListLoader<com.solrenix.film.video.data.VodHomeData>

    fun loadState(): StateHelper = loader.state

    fun load(showLoading: Boolean) = loader.load(showLoading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sub = arguments?.getString("sub").orEmpty()
        loader = TextListLoader(view, viewLifecycleOwner, ClickHandler(this, 25),
            { ApiServices.get(VodApi::class.java).home(sub) },
            { home -> AppLog.toBlocks(home.blocks).filterIsInstance<Vod1>().map { it.title } })
        load(true)
    }
}
