package com.logging

import android.util.Log

/** Error log lines: a tag text followed by the error's message. */
object ErrorLog {
    private const val TAG = "ErrorLog"

    fun error(text: String, message: String?) {
        Log.e(TAG, text + message)
    }
}
