/*
 * Tracks the most recently created or resumed activity through callbacks that must be registered
 * on the application. It holds only a weak reference, so a collected activity reads as null.
 */
package com.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the application and the activity in front. */
object ActivityMonitor {
    @JvmField
    var application: Application? = null

    private var top: WeakReference<Activity>? = null

    val topActivity: Activity? get() = top?.get()

    @JvmField
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // A new activity counts as in front even before it resumes.
            top = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            top = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Clears only when the destroyed activity is the tracked one, so destroying a
            // background activity keeps the front one.
            if (top?.get() === activity) top = null
        }
    }
}
