package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A video card of a feed: cover, title and the remark line (episodes, score). */
@Serializable
@SerialName("vod4")
data class Vod4(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val remark: String = ""
) : VodListItem
