package com.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A seconds countdown on the main thread, cancelled with its scope. */
object PipSupport {
    /** Calls [onTick] with [seconds], seconds-1, ... 1, one second apart, then [onEnd]. */
    @JvmStatic
    fun countDown(scope: CoroutineScope, seconds: Long, onTick: (Long) -> Any?, onEnd: () -> Any?): Job =
        scope.launch(Dispatchers.Main) {
            for (left in seconds downTo 1L) {
                onTick(left)
                delay(1000L)
            }
            onEnd()
        }
}
