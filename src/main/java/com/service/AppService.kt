package com.service

import com.c.data.AdConfigData
import com.c.data.AppConfigData
import com.c.data.VersionInfo
import retrofit2.Call
import retrofit2.http.GET

interface AppService {
    @GET("app/version")
    fun checkVersion(): Call<VersionInfo>

    @GET("app/ad_config")
    fun adConfig(): Call<AdConfigData>

    @GET("app/config")
    fun appConfig(): Call<AppConfigData>
}
