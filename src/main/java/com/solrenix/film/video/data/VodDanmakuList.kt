package com.solrenix.film.video.data

/** The danmaku (scrolling comments) of one episode; each item is shown at [Item.time] ms of playback. */
data class VodDanmakuList(
    val list: List<Item> = emptyList(),
    val font: VodDanmakuConfig = VodDanmakuConfig(),
) {
    data class Item(
        val time: Long = 0,
        val content: String = "",
    )
}
