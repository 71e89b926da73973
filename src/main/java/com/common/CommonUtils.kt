package com.common

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes

/** Small helpers the screens share: resource strings and debug logging. */
object CommonUtils {
    private const val TAG = "film"

    @JvmStatic
    fun getString(context: Context, @StringRes res: Int): String = context.getString(res)

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
