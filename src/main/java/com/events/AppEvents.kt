package com.events

import com.livedata.EventLiveData

/** App-wide named events ("event_read_message", ...): a screen posts one, others observe [events]. */
object AppEvents {
    val events = EventLiveData<String>()

    @JvmStatic
    fun post(name: String) {
        events.postValue(name)
    }
}
