package com.solrenix.film.video.ui.rank

import android.content.Context
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.ui.home.AdBlockView

/** Shows a VodAdTopic block of the topic feed. */
class VodTopicTgView(context: Context) : AdBlockView(context) {
    fun setData(ad: VodAdTopic) = show(ad.title, ad.image)
}
