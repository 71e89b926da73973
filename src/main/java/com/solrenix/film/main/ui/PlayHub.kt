package com.solrenix.film.main.ui

import com.service.ServiceRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** The game menu's start-up work, run when the swap state opens the game menu. */
object PlayHub {
    /** Builds the game module's HTTP client ("gameHttp") off the main thread, before the sb tab needs it. */
    suspend fun extInits() = withContext(Dispatchers.IO) {
        ServiceRegistry.INSTANCE.resolve(OkHttpClient::class.java, "gameHttp")
    }
}
