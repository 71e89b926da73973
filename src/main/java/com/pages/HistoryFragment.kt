package com.pages

import android.view.View
import com.api.ApiServices
import com.api.VodApi
import com.listeners.ClickHandler
import com.solrenix.film.video.data.Vod1

/** The signed-in user's watch history, newest first; its retry button posts a refresh. */
class HistoryFragment : FollowFragment() {
    override fun loader(view: View): TextListLoader<*> = TextListLoader<List<Vod1>>(view, viewLifecycleOwner, ClickHandler(this, 17),
        { ApiServices.get(VodApi::class.java).history(SIZE) }, { list -> list.map { it.title } })

    companion object {
        const val SIZE = 50
    }
}
