package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A label chip of a feed that opens url. */
@Serializable
@SerialName("label1")
data class VodLabel1(
    val title: String = "",
    val url: String = ""
) : VodListItem
