package com.common

import android.util.Log

object Tools {
    private const val TAG = "Tools"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Bytes in the files under [dir], all levels down. */
    @JvmStatic
    fun getDirSize(dir: java.io.File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
