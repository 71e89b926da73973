package com.app

import android.content.pm.PackageManager
import com.util.ContextUtils

/** Facts about this build. */
object BuildInfo {
    /** The distribution channel, from the manifest's "channel" meta-data; empty without one. */
    fun channel(): String {
        val app = ContextUtils.app
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("channel")?.toString().orEmpty()
    }
}
