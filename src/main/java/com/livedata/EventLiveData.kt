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
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    /** Sends [value] from any thread; observers get it on the main thread. */
    fun post(value: T) = postValue(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        val wrapper = Observer<T> {
            if (version != seen) {
                seen = version
                observer.onChanged(it)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    /** Takes off [observer], given as passed to [observe] or as the wrapper that stands for it. */
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
        wrappers.values.removeAll { it === observer }
    }
}
