package com.endpoint

import com.support.UrlConfig

/**
 * The API endpoint requests go to, and the services made for it (by class name); switching the
 * endpoint clears them so none made for the previous one is reused.
 */
object EndpointRegistry {
    @JvmField
    val cache = HashMap<String, Any>()

    @JvmField
    var current: UrlConfig? = null
}
