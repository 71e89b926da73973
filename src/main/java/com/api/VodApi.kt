package com.api

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.ui.thread.ThreadArticle
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The video feed calls of the API. */
interface VodApi {
    /** The home page of channel [sub]: its blocks and banners. */
    @GET("vod/home")
    fun home(@Query("sub") sub: String): Call<XuSimpleResult<VodHomeData>>

    /** The topic page [sub]: its blocks and banners. */
    @GET("vod/topic")
    fun topic(@Query("sub") sub: String): Call<XuSimpleResult<VodHomeData>>

    /** The signed-in user's [size] latest watched videos, newest first. */
    @GET("vod/history")
    fun history(@Query("size") size: Int): Call<XuSimpleResult<List<Vod1>>>

    /** The ids of the blocks the signed-in user has subscribed to. */
    @GET("vod/subscribe")
    fun subscribe(): Call<XuSimpleResult<List<String>>>

    /** The article of thread [id]. */
    @GET("vod/article")
    fun article(@Query("id") id: String): Call<XuSimpleResult<ThreadArticle>>

    /** The videos whose title contains [keyword]. */
    @GET("vod/search")
    fun search(@Query("keyword") keyword: String): Call<XuSimpleResult<List<Vod1>>>
}
