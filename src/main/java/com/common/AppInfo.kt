package com.common

import com.util.ContextUtils

/** What the app says about itself on its share pages. */
object AppInfo {
    /** The app's label with its version, e.g. "Film 1.0". */
    @JvmStatic
    fun label(): String {
        val context = ContextUtils.app
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        return "$name ${ContextUtils.versionName(context)}"
    }
}
