package com.torvelia

import android.content.Context
import com.network.ApiClient
import com.obbevio.Joiner
import com.zalrorix.DnsConfig
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.Proxy

/**
 * Builds the registered OkHttp clients, selected by id: 0 the default client (with an HTTP cache
 * in the app's cache dir), 1 the "api" client, which sends the current auth token, 6 the games'
 * client ("gameHttp", [com.gameservice.GameClientProvider]) with a cache dir of its own.
 */
open class ClientProvider(
    private val config: ClientConfig,
    private val context: Context,
    private val id: Int
) : () -> Any {
    override fun invoke(): Any {
        val builder = OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .dns(DnsConfig.dns ?: Dns.SYSTEM)
        config(builder)
        Joiner.configure(builder)
        when (id) {
            0 -> builder.cache(Cache(context.cacheDir.resolve("http_cache"), 10L * 1024 * 1024))
            1 -> builder.addInterceptor { chain ->
                val token = ApiClient.authToken
                val request = chain.request()
                chain.proceed(
                    if (token.isNullOrEmpty()) request
                    else request.newBuilder().header("Authorization", token).build()
                )
            }
            6 -> builder.cache(Cache(context.cacheDir.resolve("game_http"), 10L * 1024 * 1024))
            else -> throw IllegalArgumentException("unknown client $id")
        }
        return builder.build()
    }
}
