package com.solrenix.film

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.UserStore
import com.c.data.Me
import com.repository.GameRepositoryHolder
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.BindPhoneActivity
import com.solrenix.film.user.ui.ForgetActivity
import com.solrenix.film.video.R as VideoR
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.VideoView

/**
 * The posted runnables of the player's episode list, the code form and the
 * thread videos' progress tick, and the user's bound phone going to the game account.
 */
@RunWith(RobolectricTestRunner::class)
class RunnablesTest : StandInTest() {

    @Test
    fun theEpisodeListScrollsOnToThePlayingEpisode() {
        val player = open<VodPlayerActivity>("app://vod/detail?vodId=1001&episodeId=1001-6")
        val list = player.binding.rvEpisode.layoutManager as LinearLayoutManager
        // The list shows once the episode plays, scrolled on from its first episodes.
        assertTrue(idleUntil(tickMillis = 50) { player.binding.rvEpisode.isShown && list.findFirstVisibleItemPosition() > 0 })
        assertTrue(list.findLastCompletelyVisibleItemPosition() >= 4)
    }

    @Test
    fun aSentCodeBringsTheKeyboardUpForIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { main.get().entryTime > 0 }) // the first launch signs the device in
        main.destroy()
        val form = open<ForgetActivity>("app://user/forget")
        form.findViewById<EditText>(R.id.et_account)!!.setText("a@b.c")
        form.findViewById<Button>(R.id.btn_send_code)!!.performClick()
        val keyboard = shadowOf(form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        assertTrue(idleUntil { keyboard.isSoftInputVisible })
        assertTrue(form.findViewById<View>(R.id.et_code)!!.isFocused)
    }

    @Test
    fun aThreadsVideoMovesItsControlBarAsItPlays() {
        val videos = open<ThreadVideoActivity>("app://vod/thread_video?id=1")
        val bar = videos.control.findViewById<SeekBar>(VideoR.id.seekBar)!!
        // Once playing, the user drags the video on to 1.5 s; the bar follows.
        assertTrue(idleUntil(tickMillis = 50) { videos.videoView.currentPlayState == VideoView.STATE_PLAYING && videos.videoView.duration > 0 })
        videos.videoView.seekTo(1500)
        assertTrue(idleUntil(tickMillis = 50) { bar.progress > 0 })
    }

    @Test
    fun aPhoneBoundWhileTheAppRunsGoesToTheGameAccount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { main.get().entryTime > 0 }) // the first launch signs the device in
        val token = UserStore.account().token
        val before = GameRepositoryHolder.boundEvents.value
        val bind = open<BindPhoneActivity>("app://user/bind_phone")
        bind.findViewById<EditText>(R.id.et_account)!!.setText("13800138001")
        bind.findViewById<Button>(R.id.btn_send_code)!!.performClick()
        assertTrue(idleUntil { server.code(token, "bindPhone") != null })
        bind.findViewById<EditText>(R.id.et_code)!!.setText(server.code(token, "bindPhone"))
        bind.findViewById<Button>(R.id.btn_submit)!!.performClick()
        assertTrue(idleUntil { GameRepositoryHolder.boundEvents.value.let { it != null && it !== before } })
        UserStore.meData.value = Me() // the store outlives the test; later tests start from an unbound user
    }
}
