package com.common

import android.net.Uri
import android.util.Log

/** Small helpers for routing and logging. */
object Helpers {
    private const val TAG = "Helpers"

    /**
     * The intent flags for opening [uri], read from its "flags" query parameter (0 when absent
     * or not a number). [expression] names where the uri came from, for the message thrown when
     * it is null.
     */
    @JvmStatic
    fun routeOptions(uri: Uri?, expression: String): Int {
        if (uri == null) throw NullPointerException("$expression must not be null")
        if (uri.isOpaque) return 0
        return uri.getQueryParameter("flags")?.toIntOrNull() ?: 0
    }

    /**
     * Logs [message] followed by [detail] as an error; [value] must not be null, [name] says
     * which value it is in the message thrown when it is.
     */
    @JvmStatic
    fun logError(value: Any?, name: String, message: String, detail: Any?) {
        if (value == null) throw NullPointerException("$name must not be null")
        Log.e(TAG, message + detail)
    }

    /** Logs [label] followed by [value]. */
    @JvmStatic
    fun logValue(value: Any?, label: String) {
        Log.d(TAG, label + value)
    }
}
