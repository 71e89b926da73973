package com.torvelia

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.network.DownloadClient

/**
 * Providers that need the application context, selected by id: 0 the image memory cache, 1 the
 * image disk cache, 2 the HTTP client for downloads.
 */
class AppProvider(private val context: Context, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()
            1 -> DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizePercent(0.02)
                .build()
            2 -> DownloadClient.httpClient
                ?: throw IllegalStateException("download client is not built yet")
            else -> throw IllegalArgumentException("unknown provider $id")
        }
    }
}
