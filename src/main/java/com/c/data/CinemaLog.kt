package com.c.data

/** A cinema play-log report: episode [episodeId] of [vodId] watched from [startTime] to [endTime] (epoch ms). */
data class CinemaLog(
    val vodId: String,
    val episodeId: String,
    val startTime: Long,
    val endTime: Long,
    val position: Int,
)
