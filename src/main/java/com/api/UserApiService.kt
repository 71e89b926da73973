package com.api

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.GET

/** The signed-in user's calls. */
interface UserApiService {
    @GET("user/me")
    fun getMyInfo(): Call<XuSimpleNullResult<Me>>
}
