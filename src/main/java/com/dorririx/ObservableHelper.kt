package com.dorririx

import com.api.RequestLauncher
import com.network.Requests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/** Starts API calls from Java code, their callbacks on the main thread. */
object ObservableHelper {
    /** Runs [call] in a scope on the main dispatcher of [dispatchers]; [onResult] gets the body of a successful response. */
    @JvmStatic
    fun <T> launch(call: Call<T>, dispatchers: Dispatchers, onResult: (T) -> Any?): RequestLauncher {
        val main: MainCoroutineDispatcher = with(dispatchers) { Main }
        return Requests.requestIn(call, CoroutineScope(main)) { onResult(it) }
    }

    /** The properties of [type], for reports that send every field of a log by name. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun memberProperties(type: KClass<*>): ArrayList<KProperty1<Any?, *>> =
        ArrayList(type.memberProperties.map { it as KProperty1<Any?, *> })
}
