/*
 * Checks playback across the player screen, the detail screen and the video tab: the episode list,
 * the play log sent on pause, danmaku, speed, picture-in-picture, sharing, comments, volume keys
 * and the switch of player core. The player and detail screens are built from Robolectric activity
 * controllers, so a test can drive lifecycle steps such as pause. Private player state is read by
 * reflection through fieldOf. Results that arrive on other threads are awaited with idleUntil,
 * with the clock moving in ticks where the player's timed work matters.
 */
package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.ImageButton
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import android.content.DialogInterface
import android.media.AudioManager
import android.view.KeyEvent
import androidx.appcompat.view.menu.MenuBuilder
import com.player.PlayerSettings
import com.solrenix.film.video.R
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.player.XuExoMediaPlayer
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.detail.VodShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/** Playback (C1-C3): the player screen with its episodes, play log and danmaku; the video tab. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : StandInTest() {

    /**
     * The field is looked up on BaseVideoView itself, so it must be declared there.
     * getDeclaredField throws NoSuchFieldException for any other name.
     */
    private fun fieldOf(view: BaseVideoView<*>, name: String): Any? =
        BaseVideoView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)

    /**
     * mUrl holds the address the view was last told to play.
     */
    private fun urlOf(view: BaseVideoView<*>): String? = fieldOf(view, "mUrl") as String?

    private fun urlOf(activity: VodPlayerActivity): String? = urlOf(activity.mVideoView)

    @Test
    fun theVideoTabPlaysTheShortFeed() {
        val feed = videoTab()
        // The feed's first short video plays its file from the server's media path.
        assertTrue(idleUntil(tickMillis = 50) { feed.view != null && urlOf(feed.videoView)?.endsWith("media/1001/1.wav") == true })
        assertTrue(server.log.contains("GET vod/short_feed"))
    }

    /**
     * The controller is returned, not just the activity, so a test can drive lifecycle steps such
     * as pause.
     */
    private fun openPlayer(): org.robolectric.android.controller.ActivityController<VodPlayerActivity> {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-2"), Bundle())
        return Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun aVideoOpensItsEpisodesPlayAndThePauseIsLogged() {
        val controller = openPlayer()
        val activity = controller.get()
        // The server gives video 1001 six episodes.
        assertTrue(idleUntil { activity.episodeAdapter.itemCount == 6 })
        // Each episode row shows its episode's name.
        assertTrue(idleUntil(16) { (activity.binding.rvEpisode.getChildAt(1) as TextView?)?.text == "第2集" })
        assertTrue(server.log.contains("GET vod/detail"))
        // The route asked for episode 1001-2, so its file is the one that plays.
        assertTrue(idleUntil { urlOf(activity)?.endsWith("media/1001/2.wav") == true })
        // The episode's danmaku are loaded when it starts, the setting being on, and reach its view.
        val items = XuVodDanmakuView::class.java.getDeclaredField("items").apply { isAccessible = true }
        // The danmaku view keeps its entries in a private items list, which holds exactly one
        // entry for this episode.
        assertTrue(idleUntil(tickMillis = 50) { (items.get(activity.danmakuLayer.danmakuView) as List<*>).size == 1 })

        // The user drags the progress bar to 2 s, watches a little, then leaves the screen.
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.duration > 0 })
        // The seek waits for a known duration, since the player cannot seek within an unprepared
        // stream.
        activity.mVideoView.seekTo(2000)
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.currentPosition >= 2000 })
        // Real time passes here, not just looper time, so the position keeps moving while the
        // screen stays open.
        Thread.sleep(1900)
        // Pausing the activity sends the play log.
        controller.pause()
        assertTrue(idleUntil { server.playLogs().isNotEmpty() })
        // The last log names the episode that was playing.
        assertEquals("1001-2", server.playLogs().last().get("episodeId").asString)
    }

    @Test
    fun theSpeedButtonChangesAndKeepsTheSpeedAndThePipButtonEntersPip() {
        val activity = openPlayer().get()
        // The controls act on a playing video, so playback must have started.
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.currentPlayState == VideoView.STATE_PLAYING })

        // The user brings the controls up and taps the speed button once: 1.25x, kept in the store.
        activity.vodController.show()
        val found = arrayListOf<View>()
        activity.mVideoView.findViewsWithText(found, "倍速", View.FIND_VIEWS_WITH_TEXT)
        // single() fails unless exactly one view shows that text.
        found.single().performClick()
        assertEquals(1.25f, activity.mVideoView.speed)
        // The new speed is also saved in PlayerSettings, which keeps it for later playback.
        assertEquals(1.25f, PlayerSettings.INSTANCE.getSpeed())

        // The picture-in-picture button puts the playing video into the small window.
        activity.binding.btnPip.performClick()
        assertTrue(activity.isInPictureInPictureMode)
        // Playback goes on inside the small window.
        assertTrue(activity.isInPipMode && activity.mVideoView.currentPlayState == VideoView.STATE_PLAYING)
    }

    @Test
    fun theShareButtonOpensTheShareScreenWhichRetriesAFailedLoad() {
        val player = openPlayer().get()
        assertTrue(idleUntil { player.viewModel.detail != null })
        player.binding.btnShare.performClick()
        // The share screen is built from the intent the player started, so it gets the same
        // extras.
        val share = Robolectric.buildActivity(VodShareActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        // The send button turns on only once the share text has loaded.
        assertTrue(idleUntil { share.sendButton.isEnabled })
        assertTrue(share.shareText.text.startsWith(player.viewModel.detail!!.name + " " + player.viewModel.episodeName))
        share.sendButton.performClick()
        // The started intent carries the real send intent in EXTRA_INTENT, the way a chooser
        // intent does.
        val sent = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(share.shareText.text.toString(), sent.getStringExtra(Intent.EXTRA_TEXT))

        // A video the server doesn't have: the retry layout; retry asks again; the back arrow closes.
        val missing = Intent(player, VodShareActivity::class.java).putExtra("vodId", "404")
        // vodId 404 is not served, so the share screen shows its fail layout.
        val failed = Robolectric.buildActivity(VodShareActivity::class.java, missing).setup().get()
        assertTrue(idleUntil { failed.failLayout.visibility == View.VISIBLE })
        val asked = server.log.count { it == "GET vod/detail" }
        failed.findViewById<View>(R.id.btn_share_retry)!!.performClick()
        // The loading view shows right away on retry, before any response comes back.
        assertEquals(View.VISIBLE, failed.loading.visibility)
        // The wait ends once exactly one more request has finished and the loading view is gone.
        assertTrue(idleUntil { server.log.count { it == "GET vod/detail" } == asked + 1 && failed.loading.visibility == View.GONE })
        (0 until failed.toolbar.childCount).map(failed.toolbar::getChildAt).first { it is ImageButton }.performClick()
        // The toolbar's ImageButton is the back arrow, and a tap on it finishes the screen.
        assertTrue(failed.isFinishing)
    }

    private fun openDetail(): VodDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 }) // the first launch signs the device in
        val intent = Intent(main, VodDetailActivity::class.java).putExtra("vodId", "1001")
        // The detail screen is built from a hand-made intent with vodId 1001. It is ready once it
        // plays episode 1's file.
        val detail = Robolectric.buildActivity(VodDetailActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { urlOf(detail.mVideoView)?.endsWith("media/1001/1.wav") == true })
        return detail
    }

    /**
     * performItemAction with flags 0 runs the toolbar item as a user tap would.
     */
    private fun VodDetailActivity.tapMenu(index: Int) = (toolbar.menu as MenuBuilder).performItemAction(toolbar.menu.getItem(index), 0)

    @Test
    fun theDetailScreenPlaysAndSendsACommentForReviewButNotAnEmptyOne() {
        val detail = openDetail()
        // Menu item 0 opens the comment dialog.
        detail.tapMenu(0)
        // The same positive button is clicked twice, since the dialog stays open after an empty
        // send.
        val send = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
        send.performClick()
        assertTrue(idleUntil { server.log.count { it == "POST vod/comment" } == 1 })
        // An empty comment still makes one request, but the server keeps nothing and the dialog
        // stays open.
        assertTrue(detail.commentDialog.value.isShowing && server.comments().isEmpty())

        detail.commentDialog.value.input.setText("好看")
        send.performClick()
        assertTrue(idleUntil { !detail.commentDialog.value.isShowing })
        // The server stores exactly one comment, with the text that was typed.
        assertEquals("好看", server.comments().single().get("content").asString)
        assertEquals(detail.getString(R.string.common_comment_toast_review_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDetailScreensVolumeKeysAndCoreSwitchActOnThePlayer() {
        val detail = openDetail()
        // audioManager and volumePopup are lazy values, read here through value.
        val audio = detail.audioManager.value
        val before = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        detail.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The volume key also shows the volume popup.
        assertTrue(detail.volumePopup.value.isShowing)

        // The first core switch plays the stream on media3's core instead of the system's.
        detail.tapMenu(2)
        assertTrue(idleUntil(tickMillis = 50) { detail.mVideoView.currentPlayState == VideoView.STATE_PLAYING })
        // After the switch, the player's private media player is the media3-based
        // XuExoMediaPlayer.
        assertTrue(fieldOf(detail.mVideoView, "mMediaPlayer") is XuExoMediaPlayer)
    }
}
