package com.dalrolor

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore repeated taps. */
object Clicks {
    /** Runs [action] on a tap of [view], unless the previous accepted tap was less than [intervalMs] ago. */
    fun throttle(view: View, intervalMs: Long, action: () -> Unit) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val previous = last
            if (previous == null || now - previous >= intervalMs) {
                last = now
                action()
            }
        }
    }
}
