package com.common

import com.app.AppConfig
import com.c.data.InitData

/** The swap state from the app config: which optional menus are open, and config values. */
object SwapStore {
    private const val KEY = "swap_state"

    /** The last swap state the server sent, else the one of the bundled app config. */
    fun readSwapState(): InitData = Json.load(KEY, InitData::class.java) ?: AppConfig.swap

    fun save(state: InitData) = Json.save(KEY, state)

    fun updateUrl(): String = readSwapState().config["updateUrl"]?.toString() ?: ""

    fun contact(): String = readSwapState().config["contact"]?.toString() ?: ""
}
