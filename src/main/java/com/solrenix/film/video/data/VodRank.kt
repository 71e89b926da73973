package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A ranking block: a header over its items, listed in rank order. */
@Serializable
@SerialName("rank")
data class VodRank(
    val header: Header? = null,
    val data: List<VodListItem> = emptyList()
) : VodListItem
