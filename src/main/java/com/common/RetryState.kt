package com.common

/** Counts of requests that failed with an error. */
object RetryState {
    /** Requests in a row that failed; any reply from the server resets it. */
    @JvmField
    var failures: Int = 0

    /** Game-profile requests in a row that failed; any reply resets it. */
    @JvmField
    var interceptPlayCount: Int = 0

    /** Review requests that failed. */
    @JvmField
    var reviewErrorCount: Int = 0
}
