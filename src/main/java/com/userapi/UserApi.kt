package com.userapi

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account's security calls. */
interface UserApi {
    /** Sends a verification code for [purpose] to [account], or to the account's own email when it is empty. */
    @FormUrlEncoded
    @POST("user/send_code")
    fun sendCode(@Field("purpose") purpose: String, @Field("account") account: String): Call<XuSimpleNullResult<Any>>

    /** Changes the password; [oldPassword] may also be the "editPwd" code that was sent. */
    @FormUrlEncoded
    @POST("user/modify_password")
    fun modifyPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmPassword") confirmPassword: String,
    ): Call<XuSimpleNullResult<Me>>
}
