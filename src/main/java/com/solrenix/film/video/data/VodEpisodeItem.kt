package com.solrenix.film.video.data

/**
 * One episode of a video: [index] is its place in the list, [serverIndex] the order the server
 * gives it, [m3u8Url] its stream. [isSelected] marks the episode that is playing.
 */
data class VodEpisodeItem(
    val episodeId: String = "",
    val name: String = "",
    val index: Int = 0,
    val serverIndex: Int? = null,
    val m3u8Url: String = "",
    var isSelected: Boolean = false,
)
