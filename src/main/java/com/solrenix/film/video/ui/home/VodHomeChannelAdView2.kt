package com.solrenix.film.video.ui.home

import android.content.Context
import com.solrenix.film.video.data.VodAdHomeChannel2

/** Shows a VodAdHomeChannel2 block of the channel feed. */
class VodHomeChannelAdView2(context: Context) : AdBlockView(context) {
    fun setData(ad: VodAdHomeChannel2) = show(ad.title, ad.image)
}
