package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import com.backend.StandInServer
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView

/** The player screen (C1): detail and episodes from the stand-in, playback, the play log. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Harness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    private fun urlOf(activity: VodPlayerActivity): String? =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(activity.mVideoView) as String?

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
