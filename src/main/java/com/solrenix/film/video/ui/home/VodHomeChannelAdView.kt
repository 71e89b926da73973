package com.solrenix.film.video.ui.home

import android.content.Context
import com.solrenix.film.video.data.VodAdHomeChannel

/** Shows a VodAdHomeChannel block of the channel feed. */
class VodHomeChannelAdView(context: Context) : AdBlockView(context) {
    fun setData(ad: VodAdHomeChannel) = show(ad.title, ad.image)
}
