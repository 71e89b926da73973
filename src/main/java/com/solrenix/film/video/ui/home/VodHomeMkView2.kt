package com.solrenix.film.video.ui.home

import android.content.Context
import com.solrenix.film.video.data.VodAdHome2

/** Shows a VodAdHome2 block of the home feed. */
class VodHomeMkView2(context: Context) : AdBlockView(context) {
    fun setData(ad: VodAdHome2) = show(ad.title, ad.image)
}
