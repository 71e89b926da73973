package com.services

/** The app's services by class: each is made once, by its no-argument constructor, and kept. */
object ServiceManager {
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun <T : Any> get(service: Class<T>): T =
        service.cast(services.getOrPut(service) { service.getDeclaredConstructor().newInstance() })
}
