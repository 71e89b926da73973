package com.service

import com.c.data.Account
import retrofit2.Call
import retrofit2.http.POST

interface AuthService {
    /** Creates an account for this device and signs it in. */
    @POST("auth/auto_login")
    fun autoLogin(): Call<Account>
}
