package com.utils

import android.content.Context
import com.util.ContextUtils

object AppUtils {
    /** A read-only list of the one [item]. */
    @JvmStatic
    fun <T> singleList(item: T): List<T> = listOf(item)

    @JvmStatic
    fun toast(context: Context, message: String) {
        ContextUtils.toast(context, message)
    }
}
