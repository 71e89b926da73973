package com.solrenix.film

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.core.widget.NestedScrollView
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The back-to-top buttons of the scrolling pages, on phones held sideways. */
@RunWith(RobolectricTestRunner::class)
class LambdasTest : StandInTest() {

    /** Scrolls [page] down, taps its back-to-top button, and waits for the top. */
    private fun backToTop(page: Activity) {
        val scroll = page.requireViewById<NestedScrollView>(R.id.scroll_view)
        val top = page.requireViewById<View>(R.id.btn_top)
        scroll.scrollTo(0, 10_000)
        assertTrue(idleUntil { top.isShown })
        top.performClick()
        assertFalse(top.isShown)
        assertTrue(idleUntil(16) { scroll.scrollY == 0 })
    }

    /** A 20:9 phone: sideways, the cinema's 16:9 video is taller than the screen. */
    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    fun theCinemasBackToTopButtonScrollsUpAndHides() {
        backToTop(open<CinemaActivity>("app://vod/cinema?url=" + Uri.encode(server.url() + "media/1001/1.wav")))
    }

    @Test
    @Config(qualifiers = "+land")
    fun theArticlesBackToTopButtonScrollsUpAndHides() {
        val article = open<ThreadArticleActivity>("app://vod/thread?id=1")
        // The article's column is laid out once it has loaded.
        assertTrue(idleUntil { article.requireViewById<View>(R.id.content).height > 0 })
        backToTop(article)
    }
}
