package com.network

import okhttp3.OkHttpClient

/** The HTTP client that downloads use. */
object DownloadClient {
    @JvmField
    var httpClient: OkHttpClient? = null
}
