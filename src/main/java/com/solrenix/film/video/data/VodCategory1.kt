package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A category entry of a feed: an icon and a title that open url. */
@Serializable
@SerialName("category1")
data class VodCategory1(
    val title: String = "",
    val icon: String = "",
    val url: String = ""
) : VodListItem
