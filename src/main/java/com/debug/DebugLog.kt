/*
 * Writes debug-level Android log lines under one tag; logBoolean appends the value, so "ready: "
 * and true log "ready: true".
 */
package com.debug

import android.util.Log

/** Debug log lines of values. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logBoolean(message: String, value: Boolean) {
        Log.d(TAG, message + value)
    }
}
