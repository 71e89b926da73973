package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tip row at the end of a feed: hint is shown; route is the page it stands for. */
@Serializable
@SerialName("tip")
data class VodTip(
    val hint: String = "",
    val route: String = ""
) : VodListItem
