package com.rentatro

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.c.data.SubscribeResult
import com.livedata.EventLiveData

object ViewBinder {
    /** A view of [activity] looked up by [id] on first use, so it may be declared before setContentView. */
    fun <T : View> bind(activity: Activity, id: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id)!! }

    /** Subscription changes (a block subscribed to or left), for the pages that show it. */
    val subscribeResult = EventLiveData<SubscribeResult>()

    private val events = HashMap<String, EventLiveData<Any?>>()

    private fun event(name: String) = events.getOrPut(name) { EventLiveData() }

    /** [callback] gets each value posted under [name] while [owner] is started. */
    fun register(owner: LifecycleOwner, name: String, callback: (Any?) -> Unit) {
        event(name).observe(owner) { callback(it) }
    }
}
