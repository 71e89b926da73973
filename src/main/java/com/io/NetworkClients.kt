package com.io

import java.net.Proxy
import okhttp3.Dns
import okhttp3.OkHttpClient

/** The shared OkHttp client of the media downloads, built on first use. */
object NetworkClients {
    /** Direct connections (no proxy), resolving through the DNS-over-HTTPS choice when one is set. */
    @JvmField
    val okHttpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .dns(MediaServiceHelper.dohResolver ?: Dns.SYSTEM)
            .proxy(Proxy.NO_PROXY)
            .build()
    }
}
