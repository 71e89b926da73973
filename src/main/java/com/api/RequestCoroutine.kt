package com.api

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body a [RequestLauncher] launches: runs its call off the main thread, hands the response to
 * its response callback, a failure to its error callback (or to [RequestLauncher.defaultHandler]
 * when it has none), and at the end, unless it was cancelled, runs its "finally" actions.
 */
class RequestCoroutine(
    private val launcher: RequestLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        try {
            val response = withContext(Dispatchers.IO) { launcher.call.execute() }
            launcher.responseCallback?.invoke(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val callback = launcher.callback
            if (callback != null) {
                (callback as (Throwable) -> Any?).invoke(e)
            } else {
                RequestLauncher.defaultHandler?.onError(e)
            }
        }
        // Not reached when the request is cancelled: its owner, and the views the actions touch,
        // are gone then.
        for (action in launcher.results) {
            (action as? () -> Any?)?.invoke()
        }
    }
}
