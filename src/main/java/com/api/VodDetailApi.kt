package com.api

import com.c.data.VodLog
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The calls of the video player screen. */
interface VodDetailApi {
    /** The detail of video [vodId], with its episodes. */
    @GET("vod/detail")
    fun detail(@Query("vodId") vodId: String): Call<XuSimpleResult<VodDetail>>

    /** The episodes of video [vodId]. */
    @GET("vod/episodes")
    fun episodes(@Query("vodId") vodId: String): Call<XuSimpleResult<List<VodEpisodeItem>>>

    /** The danmaku of episode [episodeId]. */
    @GET("vod/danmaku")
    fun danmaku(@Query("episodeId") episodeId: String): Call<XuSimpleResult<VodDanmakuList>>

    /** Sends a comment on video [vodId], or a reply to comment [replyId]; it shows after review. */
    @FormUrlEncoded
    @POST("vod/comment")
    fun comment(
        @Field("vodId") vodId: String,
        @Field("content") content: String,
        @Field("replyId") replyId: String,
    ): Call<XuSimpleNullResult<Any>>

    /** Reports how long an episode was watched. */
    @POST("vod/play_log")
    fun playLog(@Body log: VodLog): Call<XuSimpleResult<Any>>
}
