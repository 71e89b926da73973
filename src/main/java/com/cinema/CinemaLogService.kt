package com.cinema

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports how a cinema stream loaded: every field of a CinemaLoadLog by name. */
interface CinemaLogService {
    @POST("cinema/load_log")
    fun logData(@Body values: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Any>>
}
