package com.solrenix.film.video.data

import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A topic block: the topic's cover and title over its items. */
@Serializable
@SerialName("topic")
data class VodTopic(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val data: List<VodListItem> = emptyList()
) : VodListItem
