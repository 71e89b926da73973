package com.common

import android.util.Log

object Tools {
    private const val TAG = "Tools"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
