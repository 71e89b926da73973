package com.search

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The online play-log report ("logOnline"): every field of a play log by name. */
interface SearchApi {
    @POST("vod/play_log")
    fun report(@Body values: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Any>>
}
