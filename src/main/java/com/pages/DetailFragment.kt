package com.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.api.VodDetailApi
import com.c.ui.state.StateHelper
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R
import com.solrenix.film.video.data.VodDetail

/** The detail of the video whose id is the "vodId" argument: its name, year, area and intro. */
class DetailFragment : Fragment(R.layout.page_text_list) {
    private lateinit var loader: TextListLoader<VodDetail>

    /** The detail last loaded; null until a load succeeds. */
    @JvmField
    var pageData: VodDetail? = null

    private val vodId: String
        get() = arguments?.getString("vodId").orEmpty()

    fun loadState(): StateHelper = loader.state

    fun load(showLoading: Boolean) = loader.load(showLoading)

    /** Where this page's events come from. */
    fun reportSource(): String = "detail/$vodId"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loader = TextListLoader(view, viewLifecycleOwner, ClickHandler(this, 15),
            { ApiServices.get(VodDetailApi::class.java).detail(vodId) },
            { listOf(it.name, listOf(it.year, it.area).filter(String::isNotEmpty).joinToString(" · "), it.intro) },
            { pageData = it })
        load(true)
    }
}
