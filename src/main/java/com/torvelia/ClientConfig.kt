package com.torvelia

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Settings applied to an HTTP client builder, selected by kind: 0 the app's API clients,
 * 1 the game client (shorter timeouts).
 */
class ClientConfig(private val kind: Int) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        val seconds = if (kind == 1) 10L else 20L
        builder.connectTimeout(seconds, TimeUnit.SECONDS)
            .readTimeout(seconds, TimeUnit.SECONDS)
            .writeTimeout(seconds, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
    }
}
