package com.dorririx

import com.api.RequestLauncher
import com.network.Requests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Call

/** Starts API calls from Java code, their callbacks on the main thread. */
object ObservableHelper {
    /** Runs [call] in a scope on the main dispatcher of [dispatchers]; [onResult] gets the body of a successful response. */
    @JvmStatic
    fun <T> launch(call: Call<T>, dispatchers: Dispatchers, onResult: (T) -> Any?): RequestLauncher {
        val main: MainCoroutineDispatcher = with(dispatchers) { Main }
        return Requests.requestIn(call, CoroutineScope(main)) { onResult(it) }
    }
}
