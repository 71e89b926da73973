package com.compat

import android.os.Build

/** Whether this Android version has picture-in-picture (API 26 and later). */
object PipSupport {
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
