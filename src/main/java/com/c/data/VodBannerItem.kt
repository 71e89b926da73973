package com.c.data

import kotlinx.serialization.Serializable

/** One banner of a feed page: its picture, caption and the link it opens. */
@Serializable
data class VodBannerItem(
    val title: String = "",
    val image: String = "",
    val url: String = ""
)
