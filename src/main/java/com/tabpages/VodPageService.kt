package com.tabpages

import com.c.data.XuSimplePage
import com.solrenix.film.video.data.Vod1
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The videos of one tab or channel page, a page at a time. */
interface VodPageService {
    /**
     * [kind] names the page type (ranking, year, channel, ...), [id] which page of it ("" for the
     * only one); [page] is the page key ("" or "1" for the first), [size] the videos a page.
     */
    @GET("vod/page")
    fun page(
        @Query("kind") kind: String,
        @Query("id") id: String,
        @Query("page") page: String,
        @Query("size") size: Int
    ): Call<XuSimplePage<Vod1>>
}
