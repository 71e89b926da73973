package com.message

import com.c.data.Message
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The message centre's calls. */
interface MessageApi {
    /** The signed-in user's messages of [kind] (all kinds when null), each with its read state. */
    @GET("user/messages")
    fun messages(@Query("kind") kind: String?): Call<XuSimpleNullResult<List<Message>>>

    /** Marks every message of [kind] (all kinds when null) read. */
    @FormUrlEncoded
    @POST("user/messages/read_all")
    fun readAll(@Field("kind") kind: String?): Call<XuSimpleNullResult<Any>>
}
