package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.video.ShortVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView

/** Playback (C1-C3): the player screen with its episodes, play log and danmaku; the video tab. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : StandInTest() {

    private fun urlOf(view: BaseVideoView<*>): String? =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(view) as String?

    private fun urlOf(activity: VodPlayerActivity): String? = urlOf(activity.mVideoView)

    @Test
    fun theVideoTabPlaysTheShortFeed() {
        // The server's config, applied from the second launch on, opens the video tab.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { first.get().entryTime > 0 && server.log.contains("GET app/config") })
        first.destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab("video")
        val feed = main.fragmentNavigator.currentFragment as ShortVideoFragment
        assertTrue(idleUntil(tickMillis = 50) { feed.view != null && urlOf(feed.videoView)?.endsWith("media/1001/1.wav") == true })
        assertTrue(server.log.contains("GET vod/short_feed"))
    }

    @Test
    fun aVideoOpensItsEpisodesPlayAndThePauseIsLogged() {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-2"), Bundle())
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(VodPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(idleUntil { activity.episodeAdapter.itemCount == 6 })
        assertTrue(server.log.contains("GET vod/detail"))
        assertTrue(idleUntil { urlOf(activity)?.endsWith("media/1001/2.wav") == true })
        // The episode's danmaku are loaded when it starts, the setting being on.
        assertTrue(idleUntil(tickMillis = 50) { server.log.contains("GET vod/danmaku") })

        // The user drags the progress bar to 2 s, watches a little, then leaves the screen.
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.duration > 0 })
        activity.mVideoView.seekTo(2000)
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.currentPosition >= 2000 })
        Thread.sleep(1900)
        controller.pause()
        assertTrue(idleUntil { server.playLogs().isNotEmpty() })
        assertEquals("1001-2", server.playLogs().last().get("episodeId").asString)
    }
}
