package com.api

import androidx.annotation.Keep
import com.c.data.XuSimpleResult
import retrofit2.Call
import retrofit2.http.GET

/** A video of the short-video feed: its playable [url] and [cover]. */
@Keep
data class ShortVideo(
    val vodId: String = "",
    val title: String = "",
    val cover: String = "",
    val url: String = "",
)

/** The call of the short-video ("video") tab. */
interface ShortVideoApi {
    @GET("vod/short_feed")
    fun feed(): Call<XuSimpleResult<List<ShortVideo>>>
}
