package com.viewbind

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** The activity's view with [id], looked up on first use (after the content view is set). */
fun <T : View> Activity.bindView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<T>(id) ?: throw IllegalStateException("no view ${resources.getResourceName(id)}")
}
