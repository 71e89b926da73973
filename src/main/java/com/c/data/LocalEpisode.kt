package com.c.data

import kotlinx.serialization.Serializable

/** The saved watch position, in seconds, of a downloaded episode. */
@Serializable
data class LocalEpisode(val episodeId: String = "", val playPosition: Int = 0)
