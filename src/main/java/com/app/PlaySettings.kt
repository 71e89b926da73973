package com.app

import com.common.Prefs

/** The user's playback preferences. */
object PlaySettings {
    /** Whether the next episode starts by itself; on unless the user turned it off. */
    private var autoPlayNext by Prefs.booleanPref(true)

    fun isAutoPlay(): Boolean = autoPlayNext

    fun setAutoPlay(enabled: Boolean) {
        autoPlayNext = enabled
    }
}
