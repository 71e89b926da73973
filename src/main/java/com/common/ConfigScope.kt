package com.common

import com.api.ApiServices
import com.app.AppConfig
import com.file.export.AppLog
import com.service.AppService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The background scope of the app config sync. */
object ConfigScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /** Fetches the app config from the server and stores it; a failed request keeps the old one. */
    fun sync() {
        try {
            val response = ApiServices.get(AppService::class.java).appConfig().execute()
            val config = response.body()
            if (response.isSuccessful && config != null) {
                AppConfig.update(config)
            } else {
                AppLog.error("config sync failed: HTTP " + response.code())
            }
        } catch (e: Exception) {
            AppLog.error("config sync failed: " + e.message)
        }
    }
}
