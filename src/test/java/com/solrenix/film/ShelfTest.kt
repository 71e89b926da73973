/*
 * Opens the mine tab's shelves and checks their first pages, back buttons, the history retry and
 * the downloads cache sheet. shownText finds a visible TextView by exact text, used both to press
 * buttons and to prove the loading and retry views are gone. The tests read server.log before and
 * after an action so that only requests caused by that action count.
 */
package com.solrenix.film

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.fenmelin.TabPagerActivity
import com.ncatC200000V251228.T210121.R
import com.sheet.CleanSheet
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.MineFragment
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shelves of the mine tab (favourites, subscriptions, downloads, history): pages, back, retry, cache clean. */
@RunWith(RobolectricTestRunner::class)
class ShelfTest : StandInTest() {

    /**
     * Only shown views with exactly this text match, so state views hidden in a layout are
     * ignored.
     */
    private fun shownText(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun theShelvesOpenFromTheMineTabLoadTheirFirstPageAndTheirBackButtonsCloseThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The mine tab is selected only after the first launch's sign-in has set entryTime.
        assertTrue(idleUntil { main.entryTime > 0 })
        main.selectTab("mine")
        // Runs pending main-looper tasks so the mine fragment's view, with its entries group,
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.fragmentNavigator.currentFragment!!.requireView().findViewById<ViewGroup>(com.solrenix.film.user.R.id.entries)!!
        // The download shelf asks the server nothing: it lists the download index.
        for ((route, call) in listOf("vod/favor" to "GET vod/history", "vod/subscribe" to "GET vod/subscribe", "vod/download" to null)) {
            // Each request logged from here on belongs to this shelf; drop(from) below reads just
            // those.
            val from = server.log.size
            // The child index is the route's index in MineFragment.ENTRIES, so the entries group
            // must lay its children out in ENTRIES order.
            entries.getChildAt(MineFragment.ENTRIES.indexOfFirst { it.second == route }).performClick()
            val intent = shadowOf(main).nextStartedActivity
            // The class named in the intent is cast to TabPagerActivity; a shelf of any other type
            // fails here.
            val shelf = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(TabPagerActivity::class.java), intent).setup().get()
            // The first tab's page has loaded: its loading view has gone, and no retry shows.
            fun loaded() = shelf.supportFragmentManager.findFragmentByTag("f0")?.view?.takeIf { it.isShown }?.let { page ->
                listOf(R.string.state_default_loading, R.string.state_default_btn_retry).all { shownText(page, shelf.getString(it)) == null }
            } == true
            // Passes once the expected request is among the new log entries, or none is expected
            // as for downloads, and page f0 shows neither loading nor retry.
            assertTrue(idleUntil { (call == null || server.log.drop(from).contains(call)) && loaded() })
            // The toolbar's first ImageButton serves as back; its click must finish the shelf at
            // once.
            views(shelf.toolbar).first { it is ImageButton }.performClick()
            assertTrue(shelf.isFinishing)
        }
    }

    @Test
    fun aFailedHistoryShowsRetryWhichLoadsItAgain() {
        // Signed out, the server refuses the history.
        val history = open<HistoryActivity>("app://vod/history")
        // The label comes from the same resource as the page's, so shownText matches the displayed
        // text.
        val retry = history.getString(R.string.state_default_btn_retry)
        assertTrue(idleUntil { shownText(history.window.decorView, retry) != null })
        // The server keeps refusing, so after the click the count must rise and retry must show
        // again.
        val before = server.log.count { it == "GET vod/history" }
        shownText(history.window.decorView, retry)!!.performClick()
        assertTrue(idleUntil { server.log.count { it == "GET vod/history" } > before && shownText(history.window.decorView, retry) != null })
    }

    @Test
    fun theDownloadsCacheActionShowsTheCleanSheetWhoseToggleHidesItsPanels() {
        val downloads = open<DownloadActivity>("app://vod/download")
        shownText(downloads.toolbar, downloads.getString(R.string.common_clean_title))!!.performClick()
        // getLatestDialog returns the last dialog shown, which the cache action must have made a
        // CleanSheet.
        val sheet = ShadowDialog.getLatestDialog() as CleanSheet
        // The button toggles: the first click hides both panels and relabels it as reset, the
        // second restores both panels and the label.
        sheet.cleanButton.performClick()
        assertEquals(listOf(View.GONE, View.GONE), listOf(sheet.contentPanel.visibility, sheet.footerPanel.visibility))
        assertEquals(downloads.getString(R.string.common_clean_reset), sheet.cleanButton.text.toString())
        sheet.cleanButton.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(sheet.contentPanel.visibility, sheet.footerPanel.visibility))
        assertEquals(downloads.getString(R.string.common_clean), sheet.cleanButton.text.toString())
    }
}
