package com.common

import com.c.data.PlayUnitConfig
import com.c.data.PlayUnitList

/** The play-unit ad setting kept on the device (default MMKV store, as JSON). */
object AdMMKV {
    var playConfig: PlayUnitConfig
        get() = Json.load("ad_play_config", PlayUnitConfig::class.java) ?: PlayUnitConfig()
        set(value) = Json.save("ad_play_config", value)

    var playUnitList: PlayUnitList
        get() = Json.load("ad_play_units", PlayUnitList::class.java) ?: PlayUnitList()
        set(value) = Json.save("ad_play_units", value)
}
