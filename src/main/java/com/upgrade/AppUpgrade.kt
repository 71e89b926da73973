package com.upgrade

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.c.data.VersionInfo
import com.dalmero.ClickActionListener
import com.network.Requests

import com.util.ContextUtils
import retrofit2.Call

/** Checks for a newer release and offers to download it. */
object AppUpgrade {
    /** Makes the version request; set by the screen that checks. */
    var versionLoader: (() -> Call<VersionInfo>)? = null

    /** True when the user asked: then "up to date" is said too. */
    var manual = false

    fun check(activity: Activity, onDone: () -> Unit) {
        val loader = versionLoader ?: return onDone()
        Requests.request(loader(), activity as LifecycleOwner) { version ->
            if (isNewer(version, activity)) {
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(version.versionName)
                    .setMessage(version.content)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                // The download page opens through the app's router (in the browser), then the dialog closes.
                val open = ClickActionListener(version, 4)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    open.onClick(it)
                    dialog.dismiss()
                }
            } else if (manual) {
                ContextUtils.toast(activity, "已是最新版本")
            }
        }.completeCallbacks.add(onDone)
    }

    @Suppress("DEPRECATION")
    fun isNewer(version: VersionInfo, activity: Activity): Boolean =
        version.versionCode > activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
}
