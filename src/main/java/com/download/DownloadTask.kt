package com.download

import java.io.File

/** One plain HTTP download into targetFile, with its transfer speed in bytes per second. */
class DownloadTask(@JvmField val targetFile: File) {
    /** Set to stop the transfer after the current read. */
    @Volatile
    @JvmField
    var cancelled: Boolean = false

    /** Bytes per second over the last measured window; 0 while nothing arrives. */
    @Volatile
    @JvmField
    var speed: Long = 0L

    @JvmField
    var downloadedBytes: Long = 0L

    private var windowStart = -1L
    private var windowBytes = 0L

    /** Records read bytes at time now (ms); speed covers the bytes of the current one-second window. */
    fun onProgress(read: Int, now: Long) {
        downloadedBytes += read
        if (windowStart < 0 || now - windowStart >= 1000L) {
            if (windowStart >= 0) speed = windowBytes * 1000L / (now - windowStart)
            windowStart = now
            windowBytes = 0L
        }
        windowBytes += read
        if (now > windowStart) speed = windowBytes * 1000L / (now - windowStart)
    }
}
