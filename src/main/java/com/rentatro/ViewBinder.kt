package com.rentatro

import android.app.Activity
import android.view.View

object ViewBinder {
    /** A view of [activity] looked up by [id] on first use, so it may be declared before setContentView. */
    fun <T : View> bind(activity: Activity, id: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id)!! }
}
