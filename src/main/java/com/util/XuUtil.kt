package com.util

/** Small checks on values from the server and intents. */
object XuUtil {
    /** True for null, empty, blank and the placeholder id "0". */
    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank() || value == "0"
}
