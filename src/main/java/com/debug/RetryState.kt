package com.debug

/** How many feed loads have failed in a row since the last success (shared by the feed pages). */
object RetryState {
    @JvmField
    var count: Int = 0
}
