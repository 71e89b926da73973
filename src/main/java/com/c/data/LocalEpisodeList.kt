package com.c.data

import kotlinx.serialization.Serializable

/** The saved watch positions of downloaded episodes, at most one per episode. */
@Serializable
data class LocalEpisodeList(val list: List<LocalEpisode> = emptyList())
