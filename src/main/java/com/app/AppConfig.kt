package com.app

import android.graphics.Color
import com.c.data.AppConfigData
import com.common.Json
import com.common.SwapStore
import com.util.ContextUtils

/**
 * The app config: the last one the server sent, else the one bundled in assets/app_config.json,
 * so the first launch has its tabs before the config request completes.
 */
object AppConfig {
    private const val KEY = "app_config"

    private var data: AppConfigData? = null

    private fun current(): AppConfigData = data ?: (Json.load(KEY, AppConfigData::class.java) ?: bundled()).also { data = it }

    private fun bundled(): AppConfigData =
        ContextUtils.app.assets.open("app_config.json").bufferedReader().use {
            Json.gson.fromJson(it, AppConfigData::class.java)
        }

    val tabs get() = current().tabs
    val statusBarColor get() = Color.parseColor(current().statusBarColor)
    val navigationBarColor get() = Color.parseColor(current().navigationBarColor)
    val aboutRoute get() = current().aboutRoute
    val aboutBackground get() = current().aboutBackground
    val redeemTip get() = current().redeemTip
    val swap get() = current().swap
    val lists get() = current().lists

    fun update(config: AppConfigData) {
        data = config
        Json.save(KEY, config)
        SwapStore.save(config.swap)
    }
}
