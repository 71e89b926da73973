package com.clicks

import com.c.data.XuSimpleResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Counts a click on a video link. */
interface ClickService {
    @FormUrlEncoded
    @POST("app/report/click")
    fun click(@Field("url") url: String): Call<XuSimpleResult<String?>>
}
