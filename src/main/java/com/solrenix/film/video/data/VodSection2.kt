package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A feed section: a header over its items laid out in cols columns. */
@Serializable
@SerialName("section2")
data class VodSection2(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem> = emptyList()
) : VodListItem
