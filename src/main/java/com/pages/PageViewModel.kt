package com.pages

import androidx.lifecycle.ViewModel
import com.livedata.EventLiveData

/** A list page's refresh signal: each value posted to [refreshEvents] makes the page load again. */
class PageViewModel : ViewModel() {
    @JvmField
    val refreshEvents = EventLiveData<Any>()

    /** Asks the page to load again. */
    fun reload() {
        refreshEvents.postValue(Any())
    }
}
