package com.router

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.viewext.ViewExt

/** Views that open a route of the app's router when tapped. */
object RouterExt {
    /**
     * A tap on [view] opens [route]: a full uri ("app://web?url=about") as it is, a bare route
     * ("about", "user/login") under the app's scheme.
     */
    @JvmStatic
    fun bindRoute(view: View, route: String) {
        val uri = Uri.parse(if (route.contains("://")) route else "app://$route")
        ViewExt.onThrottleClick(view, 1000L) { Router.open(it.context, uri, Bundle()) }
    }
}
