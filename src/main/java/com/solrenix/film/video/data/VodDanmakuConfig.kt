package com.solrenix.film.video.data

/** How an episode's danmaku are drawn: the text size in sp. */
data class VodDanmakuConfig(
    val textSize: Float = 14f,
)
