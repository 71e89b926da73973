package com.gameapi

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.ItemGame
import com.solrenix.film.sb.data.ItemVoucher
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** The game account of the signed-in user, the games they played and their trade vouchers. */
interface GameService {
    @GET("game/me")
    fun getSGameMe(@Header("Game-Token") token: String): Call<XuSimpleResult<GameMe?>>

    @GET("game/play_log")
    fun playLog(): Call<XuSimpleResult<List<ItemGame>>>

    @GET("game/vouchers")
    fun vouchers(): Call<XuSimpleResult<List<ItemVoucher>>>
}
