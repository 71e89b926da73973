package com.c.data

/** How short video [vodId] loaded: [url], [loadTime] ms until prepared. */
data class VideoLoadLog(
    val vodId: String,
    val url: String,
    val loadTime: Long,
)
