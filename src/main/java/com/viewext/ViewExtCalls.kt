package com.viewext

import android.os.SystemClock
import android.view.View

/** Click helpers the screens call as `ViewExt.onClick(...)` / `ViewExt.onThrottleClick(...)`. */
object ViewExt {
    /** Taps go to [action]; a tap within [intervalMs] of the last accepted one is dropped. */
    @JvmStatic
    fun onThrottleClick(view: View, intervalMs: Long, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
