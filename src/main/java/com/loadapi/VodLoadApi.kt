package com.loadapi

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports how an episode's stream loaded in the player: every field of a VodLoadLog by name. */
interface VodLoadApi {
    @POST("vod/load_log")
    fun report(@Body values: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Any>>
}
