package com.userapi

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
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

    /** Binds [email] to the account with the "bindEmail" code sent to it. */
    @FormUrlEncoded
    @POST("user/bind_email")
    fun bindEmail(@Field("email") email: String, @Field("code") code: String): Call<XuSimpleResult<Me>>

    /** Binds [phone] to the account with the "bindPhone" code sent to it. */
    @FormUrlEncoded
    @POST("user/bind_phone")
    fun bindPhone(@Field("phone") phone: String, @Field("code") code: String): Call<XuSimpleResult<Me>>

    /** Sets a new password with the "forget" code sent to the account's bound [email]. */
    @FormUrlEncoded
    @POST("user/reset_password")
    fun resetPassword(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("newPassword") newPassword: String,
    ): Call<XuSimpleResult<Me>>
}
