package com.zalrorix

import com.c.data.Doh
import com.common.SwapStore
import com.io.MediaServiceHelper
import com.service.ServiceRegistry
import com.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The DNS-over-HTTPS servers the app config offers (swap config "dohs": id, name, url; an empty url
 * is the system DNS) and the one the user chose, which the HTTP clients resolve names through.
 */
object DohManager {
    fun list(): List<Doh> =
        (SwapStore.readSwapState().config["dohs"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .map { Doh(it["id"].toString(), it["name"].toString(), it["url"]?.toString().orEmpty()) }
            .also { AppSettings.dohList = it }

    /** The chosen server; before any choice, the offered entry without a URL (the system DNS). */
    fun current(): Doh? = list().let { list -> list.firstOrNull { it.id == AppSettings.dohId } ?: list.firstOrNull { it.url.isEmpty() } }

    fun currentName(): String = current()?.name.orEmpty()

    /** Stores the choice: the media downloads switch at once, the API clients on [refresh]. */
    fun select(id: String) {
        val doh = list().firstOrNull { it.id == id }
        MediaServiceHelper.setCurrentDoh(id)
        // Read at the next start-up, when the clients are first built.
        com.network.AppSettings.INSTANCE.setDohConfig(doh?.url)
    }

    /** Resolves through the chosen server from now on: the registered HTTP clients are built anew. */
    suspend fun refresh() = withContext(Dispatchers.IO) {
        DnsConfig.init(current()?.url)
        @Suppress("UNCHECKED_CAST")
        val clients = ServiceRegistry.bindings[OkHttpClient::class.java] as? Map<String, com.service.Binding> ?: return@withContext
        for ((name, binding) in clients.toList()) {
            // Registering the same factory again drops the client it made with the previous DNS.
            ServiceRegistry.register(OkHttpClient::class.java, name, binding.factory)
        }
    }
}
