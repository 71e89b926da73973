package com.app

import com.common.Prefs

/** The user's playback preferences. */
object PlaySettings {
    /** Whether the next episode starts by itself; on unless the user turned it off. */
    private var autoPlay by Prefs.booleanPref(true)

    fun isAutoPlay(): Boolean = autoPlay

    fun setAutoPlay(enabled: Boolean) {
        autoPlay = enabled
    }
}
