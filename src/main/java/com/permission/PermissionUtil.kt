package com.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

/** Whether permissions are granted, including the special picture-in-picture one. */
object PermissionUtil {
    const val PICTURE_IN_PICTURE = "android.permission.PICTURE_IN_PICTURE"

    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean {
        if (permission == PICTURE_IN_PICTURE) {
            // Picture-in-picture is an app op the user switches in the system settings.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            @Suppress("DEPRECATION")
            return appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
