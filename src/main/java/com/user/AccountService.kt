package com.user

import com.c.data.Account
import com.c.data.UserInfo
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account screens' calls: nickname, redeem code, registration, scan-login. */
interface AccountService {
    /** Saves the signed-in user's new nickname; the reply holds the updated user info. */
    @FormUrlEncoded
    @POST("user/nickname")
    fun updateNickname(@Field("nickname") nickname: String): Call<XuSimpleNullResult<UserInfo>>

    /** Redeems a privilege code for the signed-in user; a wrong or used code is refused with its message. */
    @FormUrlEncoded
    @POST("user/redeem")
    fun redeemCode(@Field("code") code: String): Call<XuSimpleNullResult<UserInfo>>

    /** Creates an account; the reply holds its uid and token. */
    @FormUrlEncoded
    @POST("auth/register")
    fun register(@Field("account") account: String, @Field("password") password: String): Call<XuSimpleNullResult<Account>>

    /** Signs the scanned session (the QR code's text) in with the signed-in account. */
    @FormUrlEncoded
    @POST("user/scan_login")
    fun scanLogin(@Field("session") session: String): Call<XuSimpleNullResult<Any>>
}
