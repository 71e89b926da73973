package com.solrenix.film.video.data

/** The detail page of a video: its name, cover, intro and episodes. */
data class VodDetail(
    val vodId: String = "",
    val name: String = "",
    val cover: String = "",
    val intro: String = "",
    val year: String = "",
    val area: String = "",
    val episodes: List<VodEpisodeItem> = emptyList(),
)
