package com.interceptor

import android.util.Log
import com.discover.DiscoverFragment
import com.routing.Interceptor
import com.routing.RouteRequest
import com.solrenix.film.main.ui.MainActivity
import com.support.RouteCallback

/**
 * The global route interceptors: one hands web addresses (http, https) to the callback, one hands
 * other schemes (market:, tg:, ...) to it, one shows a link to a discover tab without a route of
 * its own ("app://vod/rank", "app://vod/discover?disTab=topic") in the main screen's discover tab;
 * the default one (no callback) ends a navigation no route was found for, with a log line.
 */
class RouteInterceptor(private val callback: RouteCallback?, private val kind: Int) : Interceptor {
    constructor() : this(null, -1)

    override fun intercept(request: RouteRequest): Boolean {
        val scheme = request.uri.scheme?.lowercase()
        return when (kind) {
            0 -> if (scheme == "http" || scheme == "https") {
                callback!!.openWeb(request.context, request.uri)
                true
            } else false
            1 -> if (scheme != null && scheme != "http" && scheme != "https" && request.route == null) {
                callback!!.openExternal(request.context, request.uri)
                true
            } else false
            2 -> if (request.route == null && request.context is MainActivity && request.uri.host == "vod" &&
                request.uri.lastPathSegment in DISCOVER_LINKS
            ) {
                val main = request.context as MainActivity
                main.selectTab("discover")
                (main.fragmentNavigator.currentFragment as? DiscoverFragment)?.openLink(request.uri.toString())
                true
            } else false
            else -> if (request.route == null) {
                Log.w("OoO.router", "No route found for ${request.uri}")
                true
            } else false
        }
    }

    companion object {
        /** The paths of the discover links: the discover tab and its netflix, topic and rank tabs. */
        private val DISCOVER_LINKS = setOf("discover", "netflix", "topic", "rank")
    }
}
