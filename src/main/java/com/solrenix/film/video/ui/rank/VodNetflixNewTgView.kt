package com.solrenix.film.video.ui.rank

import android.content.Context
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.ui.home.AdBlockView

/** Shows a VodAdNetflixNew block of the netflix feed. */
class VodNetflixNewTgView(context: Context) : AdBlockView(context) {
    fun setData(ad: VodAdNetflixNew) = show(ad.title, ad.image)
}
