package com.network

import okhttp3.OkHttpClient

/** The API's HTTP client and its request state: base URL, auth token and the failure reporter. */
object ApiClient {
    @JvmField
    var httpClient: OkHttpClient? = null

    @JvmField
    var baseUrl: String = ""

    @JvmField
    var authToken: String = ""

    /** Called with (domain, message) when a request to an API domain fails. */
    @JvmField
    var requestHandler: ((String, String) -> Any?)? = null
}
