package com.solrenix.film.video.data

/** One stream the detail screen can play: episode [episodeId]'s [url], titled [name]. */
data class PlayUrlItem(
    val episodeId: String = "",
    val name: String = "",
    val url: String = "",
)
