package com.config

import com.app.AppConfig

/** Settings that come with the app config, by key. */
object ConfigStore {
    /** The list of strings under [key], empty when the config has none. */
    fun getStringList(key: String): List<String> = AppConfig.lists[key].orEmpty()
}
