package com.api

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.BaseMe
import retrofit2.Call
import retrofit2.http.GET

/** The signed-in user's calls. */
interface UserApiService {
    @GET("user/me")
    fun getMyInfo(): Call<XuSimpleNullResult<Me>>

    /** The same info, as the mine tab asks for it. */
    @GET("user/me")
    fun getMe(): Call<XuSimpleResult<Me?>>

    /** The same info with the user's game account, whose token opens the game calls. */
    @GET("user/me")
    fun getBaseMe(): Call<XuSimpleResult<BaseMe?>>
}
