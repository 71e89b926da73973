package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An ad block of a feed: its image and title, opening url. */
@Serializable
@SerialName("ad_home2")
data class VodAdHome2(
    val id: String = "",
    val title: String = "",
    val image: String = "",
    val url: String = ""
) : VodListItem
