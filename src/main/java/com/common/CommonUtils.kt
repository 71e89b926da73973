package com.common

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes

/** Small helpers the screens share: resource strings and debug logging. */
object CommonUtils {
    private const val TAG = "film"

    @JvmStatic
    fun getString(context: Context, @StringRes res: Int): String = context.getString(res)

    /** [seconds] of a remaining time as days and hours ("3天5小时"), or minutes under an hour. */
    @JvmStatic
    fun formatRemaining(seconds: Long): String {
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        return when {
            days > 0 -> "${days}天${hours}小时"
            hours > 0 -> "${hours}小时"
            else -> "${seconds / 60}分钟"
        }
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
