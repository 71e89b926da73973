package com.gameapi

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameMe
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** The game account of the signed-in user. */
interface GameService {
    @GET("game/me")
    fun getSGameMe(@Header("Game-Token") token: String): Call<XuSimpleResult<GameMe?>>
}
