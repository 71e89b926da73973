/*
 * Robolectric tests of casting the player's episode over DLNA. castThirdEpisode sets the
 * renderer's control URL as a system property, opens video 1001 through the router, plays its
 * third episode and taps cast; forgetRenderer clears the property after each test. One test checks
 * the URI and metadata the renderer receives, and the Stop it gets when the cast screen is
 * destroyed. The other test points the cast at a closed port and expects a failure toast.
 */
package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import com.renderer.StandInRenderer
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** Casting the playing episode to a TV over DLNA (E1), from the player, to a stand-in renderer. */
@RunWith(RobolectricTestRunner::class)
class CastTest : StandInTest() {

    @After
    fun forgetRenderer() {
        System.clearProperty(VodCastActivity.CONTROL_URL_PROPERTY)
    }

    /**
     * Opens video 1001 in the player, picks its third episode, and taps the cast button with the
     * renderer at [controlUrl] set; returns the cast screen it opens.
     */
    private fun castThirdEpisode(controlUrl: String): ActivityController<VodCastActivity> {
        System.setProperty(VodCastActivity.CONTROL_URL_PROPERTY, controlUrl)
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001"), Bundle())
        // The intent the router started is used to build the player, so the player gets the extras
        // the router set.
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Position 2 is the third episode, and its view holder must exist before it can be
        // clicked.
        assertTrue(idleUntil(tickMillis = 50) { player.binding.rvEpisode.findViewHolderForAdapterPosition(2) != null })
        player.binding.rvEpisode.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The play URL must end in media/1001/3.wav before the cast button is tapped.
        assertTrue(idleUntil { player.viewModel.playUrl.value?.endsWith("media/1001/3.wav") == true })
        player.titleView.castButton.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VodCastActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VodCastActivity::class.java, intent).setup()
    }

    @Test
    fun thePlayingEpisodeIsCastAndLeavingTheCastScreenStopsIt() {
        // use closes the renderer when the block ends, even when an assert fails.
        StandInRenderer().use { tv ->
            val screen = castThirdEpisode(tv.controlUrl())
            assertTrue(idleUntil { tv.currentUri() == "${server.url()}media/1001/3.wav" })
            // The metadata must be DIDL-Lite and must name episode 3.
            assertTrue(tv.currentMetadata().contains("DIDL-Lite") && tv.currentMetadata().contains("第3集"))
            screen.destroy()
            assertTrue(idleUntil { "Stop" in tv.actions() })
            assertEquals("STOPPED", tv.transportState())
        }
    }

    @Test
    fun aRefusedCastShowsTheFailure() {
        // Binding port 0 yields a free port. The socket closes at once, so nothing listens there
        // and the cast is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        castThirdEpisode("http://127.0.0.1:$closedPort/AVTransport/control")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("投屏失败") == true })
    }
}
