package com.tabpages

import com.solrenix.film.video.data.Vod1
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The videos of one tab or channel page. */
interface VodPageService {
    /** [kind] names the page type (ranking, year, channel, ...), [id] which page of it ("" for the only one). */
    @GET("vod/page")
    fun page(@Query("kind") kind: String, @Query("id") id: String): Call<List<Vod1>>
}
