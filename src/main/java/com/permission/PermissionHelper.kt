package com.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Asks for the runtime permissions the app needs, then runs the callback whatever the answer. */
object PermissionHelper {

    private fun needed(): List<String> =
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()

    /** Must be called before [activity] is started (e.g. from onCreate). */
    fun request(activity: ComponentActivity, done: () -> Unit) {
        val missing = needed().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            done()
            return
        }
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            done()
        }.launch(missing.toTypedArray())
    }
}
