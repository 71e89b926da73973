package com.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.api.RequestLauncher
import com.api.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** Starts API calls through [RequestLauncher]; [onResult] gets the body of a successful response. */
object Requests {
    /**
     * Runs [call] while [owner] lives; it is cancelled with the owner. For a fragment with a view
     * that is the view, since the results are shown in it.
     */
    fun <T> request(call: Call<T>, owner: LifecycleOwner, onResult: (T) -> Unit): RequestLauncher {
        val viewOwner = (owner as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner
        return requestIn(call, (viewOwner ?: owner).lifecycleScope, onResult)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> requestIn(call: Call<T>, scope: CoroutineScope, onResult: (T) -> Unit): RequestLauncher =
        RequestLauncher(call, scope, ResponseCallback { body: Any? -> onResult(body as T) })
}
