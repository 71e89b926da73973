package com.c.data

/** The saved watch positions of downloaded episodes, at most one per episode. */
data class LocalEpisodeList(val list: List<LocalEpisode> = emptyList())
