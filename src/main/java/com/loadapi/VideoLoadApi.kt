package com.loadapi

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports how a short video loaded: every field of a VideoLoadLog by name. */
interface VideoLoadApi {
    @POST("video/load_log")
    fun report(@Body values: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Any>>
}
