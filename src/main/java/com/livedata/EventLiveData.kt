package com.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer gets only the values set after it started observing,
 * each once, not the last value again when it subscribes or its owner restarts.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    /** Sends [value] from any thread; observers get it on the main thread. */
    fun post(value: T) = postValue(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) {
            if (version != seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }
}
