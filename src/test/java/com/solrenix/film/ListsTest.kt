/*
 * Checks list gestures and retry paths in the video screens: a double tap on a short video adds a
 * heart that later goes, an article's comments show their replies, a tapped article picture opens
 * in a preview, and a failed video detail loads again on retry. Screens are opened through the
 * router, or the video tab through videoTab(). Each check then waits in idleUntil, with the clock
 * moved on in ticks wherever animations decide the outcome.
 */
package com.solrenix.film

import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.c.ui.widget.LikeLayout
import com.preview.PhotoPreviewer
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.thread.CommentReplySubView
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The like heart of the short videos, the replies under a thread's comments, the preview of an
 * article's picture and a video detail's retry.
 */
@RunWith(RobolectricTestRunner::class)
class ListsTest : StandInTest() {

    @Test
    fun aDoubleTapOnAShortVideoShowsAHeartThatThenGoes() {
        val feed = videoTab()
        // The video view's grandparent is the page's LikeLayout, but only after the feed has bound
        // its first item. The 50 ms ticks let that binding run.
        assertTrue(idleUntil(tickMillis = 50) { feed.view != null && feed.videoView.parent?.parent is LikeLayout })
        val page = feed.videoView.parent.parent as LikeLayout
        // The heart is counted as an extra child of the layout, so the starting child count is
        // kept.
        val before = page.childCount
        // The event time is passed in, so the gap between the taps comes from these values rather
        // than from the looper clock.
        fun touch(action: Int, time: Long) = page.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 100f, 100f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        touch(MotionEvent.ACTION_UP, 50)
        // The second press comes 150 ms after the first one, close enough to count as a double
        // tap.
        touch(MotionEvent.ACTION_DOWN, 150)
        touch(MotionEvent.ACTION_UP, 200)
        // The double tap adds exactly one child, the heart.
        assertEquals(before + 1, page.childCount)
        // Advancing the clock lets the heart's animation finish and remove it.
        assertTrue(idleUntil(tickMillis = 100) { page.childCount == before })
    }

    @Test
    fun aThreadCommentShowsItsReplies() {
        val article = open<ThreadArticleActivity>("app://vod/thread?id=1")
        // A reply line matches only if it is visible and shows the author and text exactly.
        assertTrue(idleUntil { views(article.window.decorView).any { it is CommentReplySubView && it.isShown && it.text == "影迷乙: 同意" } })
    }

    @Test
    fun aTappedArticlePictureShowsInAPreviewThatATapCloses() {
        val article = open<ThreadArticleActivity>("app://vod/thread?id=1")
        // A visible ImageView with a click listener counts as the article's tappable picture.
        fun picture() = views(article.window.decorView).firstOrNull { it is ImageView && it.isShown && it.hasOnClickListeners() }
        assertTrue(idleUntil { picture() != null })
        picture()!!.performClick()
        // The tap shows a PhotoPreviewer, which is the latest dialog.
        val preview = ShadowDialog.getLatestDialog() as PhotoPreviewer
        // The preview needs its image loaded and its opening animation done before it can be
        // checked.
        assertTrue(idleUntil(tickMillis = 50) { preview.imageView.drawable != null && preview.opened })
        // The picture grows to the full screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, preview.imageView.layoutParams.width)
        preview.imageView.performClick()
        assertFalse(preview.isShowing)
    }

    @Test
    fun aVideoDetailThatFailedLoadsAgainOnRetry() {
        // vodId 9 is not served, so the detail screen lands in its failed state.
        val detail = open<VodDetailActivity>("app://vod/info?vodId=9")
        val retryText = detail.getString(R.string.state_default_btn_retry)
        fun retry() = views(detail.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == retryText }
        fun requests() = server.log.count { it == "GET vod/detail" }
        // The screen's own request and its introduction tab's.
        assertTrue(idleUntil { retry() != null && requests() == 2 })
        retry()!!.performClick()
        // A retry sends exactly one more detail request.
        assertTrue(idleUntil { requests() == 3 })
        // The detail still fails, so the retry button shows again.
        assertTrue(idleUntil { retry() != null })
    }
}
