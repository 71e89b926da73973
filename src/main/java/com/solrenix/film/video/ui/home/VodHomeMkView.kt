package com.solrenix.film.video.ui.home

import android.content.Context
import com.solrenix.film.video.data.VodAdHome

/** Shows a VodAdHome block of the home feed. */
class VodHomeMkView(context: Context) : AdBlockView(context) {
    fun setData(ad: VodAdHome) = show(ad.title, ad.image)
}
