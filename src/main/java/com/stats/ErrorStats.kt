package com.stats

/** How many errors the background callbacks have caught since the app started. */
object ErrorStats {
    @Volatile
    var errorCount: Int = 0
}
