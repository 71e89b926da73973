package com.common

import android.os.Environment

/** Where exported files go on devices before Android 11. */
object StateConfig {
    /** The public directory type of the user-config export. */
    val SavePlace: String = Environment.DIRECTORY_DOWNLOADS
}
