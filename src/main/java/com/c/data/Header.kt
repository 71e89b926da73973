package com.c.data

import kotlinx.serialization.Serializable

/** The title line of a feed block; url, when set, is where the block's "more" link leads. */
@Serializable
data class Header(
    val title: String = "",
    val url: String = ""
)
