package com.ad

import com.c.data.AdConfigData
import com.c.data.AdPlace
import com.common.Json

/** The ad places from the last ad config the server sent. */
object AdConfig {
    private const val KEY = "ad_config"

    val places: Map<String, AdPlace>
        get() = Json.load(KEY, AdConfigData::class.java)?.places ?: emptyMap()

    fun update(config: AdConfigData) = Json.save(KEY, config)
}
