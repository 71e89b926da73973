package com.logging

import android.util.Log

/** Debug log lines of counters. */
object CounterLog {
    private const val TAG = "CounterLog"

    fun logInt(value: Int, message: String) {
        Log.d(TAG, message + value)
    }
}
