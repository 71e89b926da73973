package com.solrenix.film

import android.os.Looper
import com.backend.StandInServer
import org.robolectric.Shadows.shadowOf

/** Test helpers: the backend stand-in the app is pointed at, and waiting on the main looper. */
object Harness {
    /** Starts the stand-in server and points the app at it (the "app.baseUrl" setting). */
    fun startServer(): StandInServer = StandInServer.startForApp()

    /** Runs the main looper until [done] holds, while requests finish on other threads. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}
