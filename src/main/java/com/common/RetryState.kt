package com.common

/** Count of requests in a row that failed with an error; any reply from the server resets it. */
object RetryState {
    @JvmField
    var failures: Int = 0
}
