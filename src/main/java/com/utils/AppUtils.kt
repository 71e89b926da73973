package com.utils

import android.content.Context
import com.util.ContextUtils

object AppUtils {
    @JvmStatic
    fun toast(context: Context, message: String) {
        ContextUtils.toast(context, message)
    }
}
