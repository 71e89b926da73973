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

    /** What [view] shows now, drawn into a bitmap of its size (it must have been laid out). */
    @JvmStatic
    fun toBitmap(view: View): android.graphics.Bitmap {
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}
