/*
 * Checks that shared click handlers do their jobs on four screens: a failed article's retry
 * button, the update dialog's download button, and the back buttons of the video and cinema
 * players in full screen. Each test opens its screen through the router or from a recorded intent
 * and clicks the view. It then reads the result from server.log, from the intent the activity
 * started, or from the player's full-screen flag and requested orientation.
 */
package com.solrenix.film

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The merged click handlers (ClickActionListener): a retry button, the update dialog's download button
 * and the players' full-screen buttons.
 */
@RunWith(RobolectricTestRunner::class)
class HandlersTest : StandInTest() {

    /**
     * Matches the whole text exactly, and only among TextViews that are shown, so hidden state
     * layouts are skipped.
     */
    private fun shownText(activity: Activity, text: String): View? =
        views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun anArticleOpensByItsRouteAndAFailedOnesRetryLoadsItAgain() {
        // Article 1 loads, and its title text appears once the response has arrived.
        val article = open<ThreadArticleActivity>("app://vod/thread?id=1")
        assertTrue(idleUntil { shownText(article, "本周片单") != null })

        // Article 9 fails to load, so its page shows the retry button instead of content.
        val missing = open<ThreadArticleActivity>("app://vod/thread?id=9")
        val retryText = missing.getString(R.string.state_default_btn_retry)
        assertTrue(idleUntil { shownText(missing, retryText) != null })
        val before = server.log.count { it == "GET vod/article" }
        shownText(missing, retryText)!!.performClick()
        // One more article request proves the click went through the retry handler.
        assertTrue(idleUntil { server.log.count { it == "GET vod/article" } > before })
        // The article still fails, so the retry button comes back after the new request.
        assertTrue(idleUntil { shownText(missing, retryText) != null })
    }

    @Test
    fun theUpdateDialogsButtonOpensTheDownloadPage() {
        // The server now reports version 2.0 with code 2. Opening settings with checkUpdate=1 then
        // finds an update and shows a dialog.
        server.publishVersion("2.0", 2)
        val settings = open<SettingActivity>("app://main/setting?checkUpdate=1")
        // Gives null unless the latest dialog is an AlertDialog that is still showing.
        fun shown() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        assertTrue(idleUntil { shown() != null })
        val dialog = shown()!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The download button opens the server's update page in a view intent, not inside the app.
        assertEquals(server.url() + "page/update", opened.dataString)
        // The same click also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theVideoPlayersTitleBackButtonLeavesFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-2"), Bundle())
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The player is given time to load the video's details before full screen is entered.
        assertTrue(idleUntil { player.episodeAdapter.itemCount > 0 })
        player.mVideoView.findViewById<View>(R.id.fullscreen)!!.performClick()
        assertTrue(player.mVideoView.isFullScreen)

        player.titleView.findViewById<View>(R.id.back)!!.performClick()
        assertFalse(player.mVideoView.isFullScreen)
        // Leaving full screen also puts the screen back in portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
    }

    @Test
    fun theCinemasLiveControlsGoFullScreenAndTheTitleBackButtonLeavesIt() {
        val cinema = open<CinemaActivity>("app://vod/cinema?url=" + Uri.encode(server.url() + "media/1001/1.wav"))
        // Full screen moves the controls out of the video view.
        val back = cinema.videoView.findViewById<View>(R.id.back)!!
        cinema.videoView.findViewById<View>(R.id.fullscreen)!!.performClick()
        assertTrue(cinema.videoView.isFullScreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, cinema.requestedOrientation)

        // The back view reference still works after the controls moved.
        back.performClick()
        assertFalse(cinema.videoView.isFullScreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, cinema.requestedOrientation)
    }
}
