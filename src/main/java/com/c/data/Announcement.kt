package com.c.data

/**
 * An announcement popup from the server, shown between [startTime] and [endTime] (ms; 0 never
 * ends) at most [displayCount] times (0 unlimited), every [intervalHour] hours; [displayTotal] is
 * how often it was shown here and [lastDisplayAt] when it was last shown (ms), 0 if never.
 */
data class Announcement(
    val lastDisplayAt: Long = 0L,
    val id: String = "",
    val title: String = "",
    val subTitle: String = "",
    val content: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val linkUrl: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val intervalHour: Int = 0,
    val displayCount: Long = 0L,
    val displayTotal: Long = 0L,
)
