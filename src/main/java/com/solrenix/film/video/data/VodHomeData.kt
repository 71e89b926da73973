package com.solrenix.film.video.data

import androidx.annotation.Keep
import com.c.data.VodBannerItem

/**
 * A feed page (a channel's home or a topic): its [blocks] as the API sent them (each with its
 * "type"; AppLog.toBlocks makes the feed items of them) and its [banners].
 */
@Keep
data class VodHomeData(
    val blocks: List<Any?> = emptyList(),
    val banners: VodBanners? = null,
)

/** The banner strip of a feed page. */
@Keep
data class VodBanners(val data: List<VodBannerItem> = emptyList())
