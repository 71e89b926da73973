package com.network

import okhttp3.OkHttpClient

/** The HTTP client for requests outside the API (config files, images, reports). */
object CommonClient {
    @JvmField
    var httpClient: OkHttpClient? = null
}
