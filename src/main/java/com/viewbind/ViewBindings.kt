package com.viewbind

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The screen's view binding, made on first use by the binding class's static `bind(View)` from the
 * root view of the activity's content.
 */
inline fun <reified T : Any> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val root = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
}
