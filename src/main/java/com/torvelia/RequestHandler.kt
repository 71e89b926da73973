package com.torvelia

import com.common.RetryState
import com.file.export.AppLog

/** Actions run when a background request has ended, chosen by [kind]: 6 the game profile's. */
class RequestHandler(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Logs how many game-profile requests have failed in a row.
            6 -> AppLog.log("xxx ${RetryState.interceptPlayCount}")
            else -> throw IllegalArgumentException("no request handler of kind $kind")
        }
    }
}
