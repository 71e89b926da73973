package com.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.routing.Interceptor
import com.routing.RouteRegistry
import com.routing.RouteRequest

/** The app's router: the route table and the interceptors a navigation passes through. */
object Router {
    /** Filled at start-up by the generated route loaders. */
    @JvmField
    val registry = RouteRegistry()

    /** Interceptors a route asks for by name (e.g. "login"). */
    @JvmField
    val namedInterceptors = LinkedHashMap<String, Interceptor>()

    /** Interceptors every navigation passes through, in order. */
    @JvmField
    val interceptors = ArrayList<Interceptor>()

    /**
     * Opens the route of [uri] ("scheme://host/path" finds the route "host/path") with [extras]
     * and the uri's query parameters as intent extras. The route's named interceptors, then the
     * global ones, may take the navigation over first.
     */
    @JvmStatic
    fun open(context: Context, uri: Uri, extras: Bundle) {
        navigate(context, uri, extras, null, 0)
    }

    /**
     * Like [open], with [flags] added to the intent; with a [requestCode] and an activity as
     * [context], or through a [launcher] (whose callback gets it), the route is started for a result.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context, uri: Uri, extras: Bundle, requestCode: Int?, flags: Int, launcher: ActivityResultLauncher<Intent>? = null) {
        val route = registry.find(uri.host.orEmpty() + uri.path.orEmpty())
        for (name in uri.queryParameterNames) {
            extras.putString(name, uri.getQueryParameter(name))
        }
        val request = RouteRequest(context, uri, extras, route)
        route?.interceptors?.forEach { name ->
            if (namedInterceptors[name]?.intercept(request) == true) return
        }
        for (interceptor in interceptors) {
            if (interceptor.intercept(request)) return
        }
        route ?: return
        val intent = Intent(context, route.target).putExtras(extras).addFlags(flags)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (launcher != null) {
            launcher.launch(intent)
        } else if (requestCode != null && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }
}
