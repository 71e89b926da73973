package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.video.ui.cast.VodCastActivity

/** The routes of the "video" module, loaded at start-up (AppInitializer step 2). */
class RouteLoader_video {
    fun load(registry: RouteRegistry) {
        registry.register("video/cast", VodCastActivity::class.java)
    }
}
