package com.ncatC200000V251228.T210121.generated

import com.routing.RouteRegistry
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.detail.ScanPlayActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.home.VodListActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.FavorActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.video.VideoReportActivity

/** The routes of the "video" module, loaded at start-up. */
class RouteLoader_video {
    fun load(registry: RouteRegistry) {
        registry.register("video/cast", VodCastActivity::class.java)
        // "app://vod/detail?vodId=..&episodeId=.." opens the player; the query becomes its extras.
        registry.register("vod/detail", VodPlayerActivity::class.java)
        // "app://vod/info?vodId=.." opens the video's detail screen: its introduction, comments and episodes tabs.
        registry.register("vod/info", VodDetailActivity::class.java)
        // "app://vod/list?sub=.." (a feed section's "more") opens the section's list.
        registry.register("vod/list", VodListActivity::class.java)
        // "?url=.." is the stream or video link these screens play.
        registry.register("vod/cinema", CinemaActivity::class.java)
        registry.register("vod/scan_play", ScanPlayActivity::class.java)
        // "app://vod/thread?id=.." opens a thread's article.
        registry.register("vod/thread", ThreadArticleActivity::class.java)
        // "app://vod/thread_video?id=..&page=.." (a video of a thread's article) opens the thread's videos at that page.
        registry.register("vod/thread_video", ThreadVideoActivity::class.java)
        // The shelves of the mine tab; "vod/history" is also the route the home feed's history header names.
        registry.register("vod/history", HistoryActivity::class.java)
        registry.register("vod/favor", FavorActivity::class.java)
        registry.register("vod/subscribe", SubscribeActivity::class.java)
        registry.register("vod/download", DownloadActivity::class.java)
        // The search tip at the end of the home and topic feeds opens "app://vod/search".
        registry.register("vod/search", VodSearchActivity::class.java)
        registry.register("video/report", VideoReportActivity::class.java)
    }
}
