/*
 * Follows navigation out of running screens: the home feed's cinema link to CinemaActivity, and a
 * thread article to its videos and their menu popup. Under Robolectric a click only records a
 * start intent, so after each click that should open a screen the test calls started, which takes
 * the next recorded intent, checks its target class and builds that activity from it.
 */
package com.solrenix.film

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.dalmero.VodSubHomeFragment
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.data.VodNavLink
import com.solrenix.film.video.ui.home.VodHomeFragment
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screens reached from the running program: the home feed's live link, a thread's videos. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : StandInTest() {

    /**
     * Building from the recorded intent keeps its extras; a click that started nothing leaves no
     * intent and the test fails here.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theHomeFeedsLiveLinkOpensTheCinema() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main looper 600 ms ahead before polling, so delayed start-up work on the home
        // tab gets its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var home: VodSubHomeFragment? = null
        assertTrue(idleUntil {
            // home is looked up again on each poll because the home fragment and its child may
            // appear only after several looper turns.
            home = (main.fragmentNavigator.currentFragment as? VodHomeFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<VodSubHomeFragment>()?.firstOrNull()
            home?.items?.any { it is VodNavLink && it.url.contains("cinema") } == true
        })
        // The same predicate as the wait, so position is the link found there.
        val position = home!!.items.indexOfFirst { it is VodNavLink && it.url.contains("cinema") }
        val list = home!!.recyclerView
        // RecyclerView binds holders only for laid-out rows, so the list scrolls first and polls
        // until the holder exists.
        list.scrollToPosition(position)
        assertTrue(idleUntil(16) { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The cinema's url extra must be the test server's media URL for vod 1001.
        assertEquals(server.url() + "media/1001/1.wav", started(CinemaActivity::class.java).intent.getStringExtra("url"))
    }

    @Test
    fun anArticlesVideoOpensTheThreadsVideosWhoseMenuPopsUpAndCloses() {
        Router.open(RuntimeEnvironment.getApplication(), Uri.parse("app://vod/thread?id=1"), Bundle())
        val article = started(ThreadArticleActivity::class.java)
        // video() searches the whole decor view on each call, since the article body can render
        // after setup.
        fun video() = views(article.window.decorView).firstOrNull { it is TextView && it.text == "▶ 视频 2" }
        assertTrue(idleUntil { video() != null })
        video()!!.performClick()
        val videos = started(ThreadVideoActivity::class.java)
        val counter = videos.control.anchorView as TextView
        // The counter reads index/total; "2/2" means the second of two videos is current, matching
        // the clicked link.
        assertTrue(idleUntil(50) { counter.text == "2/2" })
        counter.performClick()
        // The popup opens and closes within the click itself, so these checks need no idling.
        assertTrue(videos.control.popupWindow.isShowing)
        assertTrue((videos.control.popupView as TextView).text.startsWith("本周片单"))
        videos.control.popupView.performClick()
        assertFalse(videos.control.popupWindow.isShowing)
    }
}
