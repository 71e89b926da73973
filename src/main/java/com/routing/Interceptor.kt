package com.routing

import android.content.Context
import android.net.Uri
import android.os.Bundle

/** One navigation: where it starts, the uri asked for, its extras and the route found, if any. */
class RouteRequest(
    val context: Context,
    val uri: Uri,
    val extras: Bundle,
    val route: RouteRegistry.Route?
)

/** Looks at a navigation before it happens; returns true when it has taken care of it. */
fun interface Interceptor {
    fun intercept(request: RouteRequest): Boolean
}
