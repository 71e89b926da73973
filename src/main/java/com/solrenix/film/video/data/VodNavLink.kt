package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A navigation entry of a feed: an icon and a title that open url. */
@Serializable
@SerialName("navlink")
data class VodNavLink(
    val title: String = "",
    val icon: String = "",
    val url: String = ""
) : VodListItem
