package com.c.data

/** How a cinema stream loaded: [url] of [vodId], [loadTime] ms until prepared. */
data class CinemaLoadLog(
    val vodId: String,
    val url: String,
    val loadTime: Long,
)
