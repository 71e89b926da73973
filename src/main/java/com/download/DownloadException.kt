package com.download

/** A failed plain HTTP download: 3007 when the transfer stalls, 3008 for an unexpected HTTP status. */
class DownloadException(val code: Int, message: String? = null) : Exception("download error $code" + (if (message != null) ": $message" else ""))
