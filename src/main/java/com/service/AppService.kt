package com.service

import com.c.data.AdConfigData
import com.c.data.Announcement
import com.c.data.AppConfigData
import com.c.data.PlayUnit
import com.c.data.VersionInfo
import retrofit2.Call
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AppService {
    @GET("app/version")
    fun checkVersion(): Call<VersionInfo>

    @GET("app/ad_config")
    fun adConfig(): Call<AdConfigData>

    @GET("app/config")
    fun appConfig(): Call<AppConfigData>

    @GET("app/marketing")
    fun marketing(): Call<AppMarketingInfo>

    /** The server's announcements, merged into the stored ones. */
    @GET("app/announcements")
    fun announcements(): Call<XuSimpleResult<List<Announcement>>>

    /** The play-unit ad setting. */
    @GET("app/play_unit")
    fun playUnit(): Call<XuSimpleResult<PlayUnit?>>

    /** Sends the user's feedback; a refusal comes back as a failed result with its action. */
    @FormUrlEncoded
    @POST("app/feedback")
    fun feedback(@Field("content") content: String): Call<XuSimpleNullResult<Any>>

    /** Reports how an in-app web page load ended: HTTP or resource error [code] and [message]. */
    @FormUrlEncoded
    @POST("app/report/page_load")
    fun reportPageLoad(
        @Field("url") url: String,
        @Field("message") message: String,
        @Field("from") from: String,
        @Field("code") code: Int,
        @Field("tag") tag: String,
    ): Call<XuSimpleNullResult<Any>>
}
