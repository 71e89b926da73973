package com.api

import retrofit2.Retrofit

/** The app's API services, created on the shared Retrofit of [ServiceLocator]. */
object ApiServices {
    @JvmStatic
    fun <T> get(service: Class<T>): T = (ApiServiceFactory.INSTANCE.invoke() as Retrofit).create(service)
}
