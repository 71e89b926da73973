package com.debug

import android.util.Log

/** Debug log lines of values. */
object DebugLog {
    private const val TAG = "DebugLog"

    fun logBoolean(message: String, value: Boolean) {
        Log.d(TAG, message + value)
    }
}
