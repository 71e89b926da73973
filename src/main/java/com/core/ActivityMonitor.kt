package com.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Knows the application, the activity in front and whether the app is in the foreground. */
object ActivityMonitor {
    @JvmField
    var application: Application? = null

    private var top: WeakReference<Activity>? = null
    private var started = 0

    val topActivity: Activity? get() = top?.get()

    val isForeground: Boolean get() = started > 0

    @JvmField
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            top = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            started++
        }

        override fun onActivityResumed(activity: Activity) {
            top = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            if (started > 0) started--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (top?.get() === activity) top = null
        }
    }
}
