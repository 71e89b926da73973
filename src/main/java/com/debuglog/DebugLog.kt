package com.debuglog

import android.util.Log

/** Debug logging of flags and values. */
object DebugLog {
    private const val TAG = "film"

    @JvmStatic
    fun printFlag(label: String, flag: Boolean) {
        Log.d(TAG, label + flag)
    }
}
