package com.monitor

import androidx.lifecycle.MutableLiveData

/** The network the app is on, as [ActivityMonitor] last saw it. */
object MonitorState {
    const val NONE = 0
    const val WIFI = 1
    const val MOBILE = 2

    /** One of [NONE], [WIFI] and [MOBILE]. */
    val state = MutableLiveData<Int>()
}
