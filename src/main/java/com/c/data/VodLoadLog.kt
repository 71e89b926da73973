package com.c.data

/** How the stream of episode [episodeId] of [vodId] loaded: [url], [loadTime] ms until prepared. */
data class VodLoadLog(
    val vodId: String,
    val episodeId: String,
    val url: String,
    val loadTime: Long,
)
