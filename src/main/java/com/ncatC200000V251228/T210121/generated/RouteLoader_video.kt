package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.detail.ScanPlayActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/** The routes of the "video" module, loaded at start-up (AppInitializer step 2). */
class RouteLoader_video {
    fun load(registry: RouteRegistry) {
        registry.register("video/cast", VodCastActivity::class.java)
        // "app://vod/detail?vodId=..&episodeId=.." opens the player; the query becomes its extras.
        registry.register("vod/detail", VodPlayerActivity::class.java)
        // "?url=.." is the stream or video link these screens play.
        registry.register("vod/cinema", CinemaActivity::class.java)
        registry.register("vod/scan_play", ScanPlayActivity::class.java)
        // "app://vod/thread?id=.." opens a thread's article.
        registry.register("vod/thread", ThreadArticleActivity::class.java)
    }
}
