package com.user

import com.c.data.UnreadCount
import com.c.data.UserInfo
import retrofit2.Call
import retrofit2.http.GET

interface UserService {
    @GET("user/info")
    fun userInfo(): Call<UserInfo>

    @GET("user/unread_count")
    fun unreadCount(): Call<UnreadCount>
}
