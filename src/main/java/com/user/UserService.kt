package com.user

import com.c.data.UnreadCount
import com.c.data.UserInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {
    @GET("user/info")
    fun userInfo(): Call<UserInfo>

    @GET("user/unread_count")
    fun unreadCount(): Call<UnreadCount>

    /** Turns teen mode on ([status] 1) or off (2); the reply is the updated user info. */
    @FormUrlEncoded
    @POST("user/teen_mode")
    fun setTeenMode(@Field("status") status: Int): Call<UserInfo>
}
