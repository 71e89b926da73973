package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/** The routes of the "video" module, loaded at start-up (AppInitializer step 2). */
class RouteLoader_video {
    fun load(registry: RouteRegistry) {
        registry.register("video/cast", VodCastActivity::class.java)
        // "app://vod/detail?vodId=..&episodeId=.." opens the player; the query becomes its extras.
        registry.register("vod/detail", VodPlayerActivity::class.java)
    }
}
