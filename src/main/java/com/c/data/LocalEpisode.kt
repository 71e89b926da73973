package com.c.data

/** The saved watch position, in seconds, of a downloaded episode. */
data class LocalEpisode(val episodeId: String = "", val playPosition: Int = 0)
