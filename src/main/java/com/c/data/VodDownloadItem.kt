package com.c.data

/** One downloaded or downloading episode: its task state and progress in percent. */
data class VodDownloadItem(
    val episodeId: String = "",
    val taskState: Int = 0,
    val percent: Int = 0,
    val isSelected: Boolean = false,
    val isEditMod: Boolean = false,
    val title: String = "",
    val episodeTitle: String = "",
    /** The episode's place in its series; the download list is ordered by it. */
    val index: Int = 0,
)
