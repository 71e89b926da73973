package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import com.renderer.StandInRenderer
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.ui.cast.VodCastActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** Casting an episode to a TV over DLNA (E1): the cast route, against a stand-in renderer. */
@RunWith(RobolectricTestRunner::class)
class CastTest : StandInTest() {

    /** Opens the cast route as the player's cast action does and starts the screen it names. */
    private fun openCast(url: String, controlUrl: String) =
        RuntimeEnvironment.getApplication().let { app ->
            Router.open(app, Uri.parse("app://video/cast?title=EP1&url=" + Uri.encode(url) + "&controlUrl=" + Uri.encode(controlUrl)), Bundle())
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(VodCastActivity::class.java.name, intent.component!!.className)
            Robolectric.buildActivity(VodCastActivity::class.java, intent).setup()
        }

    @Test
    fun castingSendsTheEpisodeToTheRendererAndLeavingStopsIt() {
        StandInRenderer().use { tv ->
            val url = "${server.url()}media/1001/1.wav"
            val screen = openCast(url, tv.controlUrl())
            assertTrue(idleUntil { tv.currentUri() == url })
            assertTrue(tv.currentMetadata().contains("DIDL-Lite") && tv.currentMetadata().contains("EP1"))
            screen.destroy()
            assertTrue(idleUntil { "Stop" in tv.actions() })
            assertEquals("STOPPED", tv.transportState())
        }
    }

    @Test
    fun aRefusedCastShowsTheFailure() {
        val closedPort = ServerSocket(0).use { it.localPort }
        openCast("${server.url()}media/1001/1.wav", "http://127.0.0.1:$closedPort/AVTransport/control")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("投屏失败") == true })
    }
}
