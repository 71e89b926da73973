package com.dalrolor

import android.view.View

/** Runs [listener] on a tap of this view, ignoring taps within [intervalMs] of the last one. */
fun View.onClick(intervalMs: Long, listener: (View) -> Unit) {
    Clicks.throttle(this, intervalMs) { listener(this) }
}
