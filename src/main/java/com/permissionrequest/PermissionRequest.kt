package com.permissionrequest

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.permission.PermissionUtil

/**
 * Asks the user for permissions from [activity]. The picture-in-picture permission is switched in
 * the system settings, which this opens; the others are asked for in the system dialog. When the
 * activity is back in front, the listener learns whether all are granted now.
 */
class PermissionRequest(private val activity: ComponentActivity) {
    fun interface Listener {
        fun onResult(granted: Boolean)
    }

    private var permissions: List<String> = emptyList()

    fun permissions(list: List<String>) {
        permissions = list
    }

    fun request(listener: Listener) {
        if (PermissionUtil.isGranted(activity, permissions)) {
            listener.onResult(true)
            return
        }
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            // Adding the observer replays the events up to now, so only a resume after a pause counts.
            var left = false

            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) left = true
                if (event == Lifecycle.Event.ON_RESUME && left) {
                    activity.lifecycle.removeObserver(this)
                    listener.onResult(PermissionUtil.isGranted(activity, permissions))
                }
            }
        })
        val special = permissions.filter { it == PermissionUtil.PICTURE_IN_PICTURE }
        val normal = permissions.filterNot { it == PermissionUtil.PICTURE_IN_PICTURE }
        if (normal.isNotEmpty()) {
            activity.requestPermissions(normal.toTypedArray(), 0)
        }
        if (special.isNotEmpty()) {
            val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + activity.packageName))
            if (intent.resolveActivity(activity.packageManager) == null) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            activity.startActivity(intent)
        }
    }
}
