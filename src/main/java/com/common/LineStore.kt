package com.common

import com.c.data.LineItem
import com.endpoint.EndpointRegistry
import com.network.DomainStore
import com.support.UrlConfig

/**
 * The API lines the app config offers (swap config "lines": id, name and base URL of each) and the
 * one chosen; choosing a line moves the API requests to its URL.
 */
object LineStore {
    private fun configured(): List<Map<*, *>> =
        (SwapStore.readSwapState().config["lines"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()

    fun lines(): List<LineItem> = configured().map { LineItem(it["id"].toString(), it["name"].toString()) }

    /** The chosen line, else the first one offered. */
    fun currentLine(): LineItem? {
        val lines = lines()
        return lines.firstOrNull { it.id == DomainStore.INSTANCE.lineId } ?: lines.firstOrNull()
    }

    fun select(line: LineItem) {
        val store = DomainStore.INSTANCE
        store.lineId = line.id
        val url = configured().firstOrNull { it["id"].toString() == line.id }?.get("url")?.toString().orEmpty()
        if (url.isNotBlank()) {
            store.currentDomain = url
            // Services made for the previous endpoint are dropped with it.
            EndpointRegistry.cache.clear()
            EndpointRegistry.current = UrlConfig(url, EndpointRegistry.current?.kind ?: 0)
        }
    }
}
