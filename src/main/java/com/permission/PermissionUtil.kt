package com.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process

/** Whether permissions are granted, including the special picture-in-picture one. */
object PermissionUtil {
    const val PICTURE_IN_PICTURE = "android.permission.PICTURE_IN_PICTURE"
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"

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
        if (permission == MANAGE_EXTERNAL_STORAGE) {
            // "All files access" is a special permission from Android 11; before, writing to
            // shared storage needs WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager()
            return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
