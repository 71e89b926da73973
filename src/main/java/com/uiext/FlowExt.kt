package com.uiext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.CommonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object FlowExt {
    /**
     * Collects [flow] while [owner] lives, handing each value to [action] on the main thread; a
     * failure of the flow is logged and ends the collection.
     */
    @JvmStatic
    fun <T> collectIn(flow: Flow<T>, owner: LifecycleOwner, action: (T) -> Unit) {
        owner.lifecycleScope.launch {
            flow.catch { CommonUtils.log("collect failed: $it") }.collect { action(it) }
        }
    }
}
