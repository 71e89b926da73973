package com.functions

import com.file.export.AppLog

/**
 * Callbacks shared by several screens; [kind] picks the branch. 8: a request's error that the
 * screen leaves alone (the feed's watch history), logged.
 */
class CommonCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (kind) {
            8 -> AppLog.error("request failed: $any")
            else -> throw IllegalArgumentException("no callback of kind $kind")
        }
    }
}
