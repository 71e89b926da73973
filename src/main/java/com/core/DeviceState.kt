/*
 * Caches device facts that refresh() reads. The application must be set first, or refresh throws
 * IllegalStateException. Until then each field stays empty or zero, and only refresh changes them.
 */
package com.core

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings

/** What the app reports about the device: its id, model, system and screen. */
object DeviceState {
    @JvmField
    var application: Application? = null

    var deviceId: String = ""
        private set
    var model: String = ""
        private set
    var osVersion: String = ""
        private set
    var screenWidth: Int = 0
        private set
    var screenHeight: Int = 0
        private set
    var appVersion: String = ""
        private set

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun refresh() {
        val app = application ?: throw IllegalStateException("DeviceState.application is not set")
        // A null ANDROID_ID is stored as an empty string.
        deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Manufacturer and model are joined by one space.
        model = "${Build.MANUFACTURER} ${Build.MODEL}"
        osVersion = Build.VERSION.RELEASE ?: ""
        val metrics = app.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        // If the package lookup fails or the version name is missing, appVersion is left empty
        // instead of failing refresh.
        appVersion = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
