package com.common

import com.c.data.InitData

/** The swap state from the app config: which optional menus are open, and config values. */
object SwapStore {
    private const val KEY = "swap_state"

    fun readSwapState(): InitData = Json.load(KEY, InitData::class.java) ?: InitData()

    fun save(state: InitData) = Json.save(KEY, state)

    fun updateUrl(): String = readSwapState().config["updateUrl"]?.toString() ?: ""

    fun contact(): String = readSwapState().config["contact"]?.toString() ?: ""
}
