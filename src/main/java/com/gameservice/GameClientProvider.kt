package com.gameservice

import android.content.Context
import com.obbevio.Joiner
import com.torvelia.ClientConfig
import com.zalrorix.DnsConfig
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.Proxy

/** Builds the games' HTTP client, registered as "gameHttp" (id 6), with its own cache dir. */
class GameClientProvider(
    private val config: ClientConfig,
    private val context: Context,
    private val id: Int
) : () -> Any {
    override fun invoke(): Any {
        if (id != 6) throw IllegalArgumentException("unknown client $id")
        val builder = OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .dns(DnsConfig.dns ?: Dns.SYSTEM)
            .cache(Cache(context.cacheDir.resolve("game_http"), 10L * 1024 * 1024))
        config(builder)
        Joiner.configure(builder)
        return builder.build()
    }
}
