package com.log

import android.util.Log

/** Debug log lines of the app. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.d(tag, message ?: "null")
    }
}
