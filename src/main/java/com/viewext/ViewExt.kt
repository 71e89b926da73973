package com.viewext

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.router.Router

private const val THROTTLE_MS = 1000L

/** Clicks go to [onClick], a second one within a second of the last is dropped. */
fun View.setThrottledClickListener(onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= THROTTLE_MS) {
            last = now
            onClick(view)
        }
    }
}

/** A tap on the view opens the app's [route] ("web?url=..."). */
fun View.setRouteLink(route: String) {
    setThrottledClickListener { Router.open(it.context, Uri.parse("app://$route"), Bundle()) }
}
