package com.c.data

/** The play-unit ad setting from the server: its [config] and the [items] it counts. */
data class PlayUnit(val config: PlayUnitConfig = PlayUnitConfig(), val items: List<PlayUnitItem> = emptyList())

/** An item is offered while it has played fewer than [skipCount] times. */
data class PlayUnitConfig(val skipCount: Int = 0)

/** The play-unit items kept on the device. */
data class PlayUnitList(val items: List<PlayUnitItem> = emptyList())
