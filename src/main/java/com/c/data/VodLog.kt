package com.c.data

/**
 * A play-log report: which episode of [vodId] was watched, from [startTime] to [endTime]
 * (epoch ms), the episode's length [totalTime] and the stop position [position] in seconds, and
 * the watched share [playProgress] in percent (at least 1).
 */
data class VodLog(
    val vodId: String,
    val startTime: Long,
    val endTime: Long,
    val totalTime: Int,
    val offsetTime: Int,
    val position: Int,
    val playProgress: Int,
    val downloaded: Boolean,
    val episodeId: String,
    val episodeName: String,
    val sign: String,
    val userToken: String,
)
