package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A trending video: cover, title and the remark line. */
@Serializable
@SerialName("hot1")
data class VodHot1(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val remark: String = ""
) : VodListItem
