/*
 * Exercises search, the video report and the discover tab's pages, starting from the main screen's
 * home feed. homeList waits until the home tab's first channel has rows, tapRow scrolls a row into
 * existence before clicking it, started checks and builds the activity a tap launched, and back
 * clicks the first ImageButton. Discover pages are read as whatever fragment sits in tab_content,
 * so each step waits for that fragment to change before inspecting it. Server pages are withdrawn
 * or held to produce error views and are restored before retry is clicked.
 */
package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalmero.VodSubHomeFragment
import com.discover.DiscoverFragment
import com.pages.FeedPage
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.home.VodHomeFragment
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.tabpages.RankingFragment
import com.tabpages.TopicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search, the video report and the discover tab's pages, reached from the main screen. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest : StandInTest() {

    /** The main screen once its home tab's first channel shows its rows. */
    private fun homeList(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Half a second after start the first tab is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var list: RecyclerView? = null
        // The list is looked up again on each poll, since the channel fragment may not exist yet;
        // the last one seen is returned once it has items.
        assertTrue(idleUntil {
            list = (main.fragmentNavigator.currentFragment as? VodHomeFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<VodSubHomeFragment>()?.firstOrNull()?.recyclerView
            (list?.adapter?.itemCount ?: 0) > 0
        })
        return main to list!!
    }

    /** Taps the home row at [position]. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // A row off screen has no view holder until it is scrolled to and laid out, so the click
        // waits for one.
        list.scrollToPosition(position)
        assertTrue(idleUntil(16) { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun <T : android.app.Activity> started(main: android.app.Activity, type: Class<T>): T {
        // Reads the start recorded on that activity and fails at once if the tap opened a
        // different screen than type.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun back(activity: android.app.Activity) {
        // The first ImageButton in the window is taken as the back arrow.
        views(activity.window.decorView).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSearchTipOpensSearchWhichSearchesAsTheUserTypes() {
        val (main, list) = homeList()
        // The search tip ends the feed.
        tapRow(list, list.adapter!!.itemCount - 1)
        val search = started(main, VodSearchActivity::class.java)
        val binding = search.binding
        binding.inputView.requestFocus()
        binding.inputView.setText("夜")
        // One typed character is enough to enable the search button.
        assertTrue(binding.searchButton.isEnabled)
        binding.searchButton.performClick()
        // The button's search returns three results for this word, and the list must also be
        // shown.
        assertTrue(idleUntil { (binding.recyclerView.adapter?.itemCount ?: 0) == 3 && binding.recyclerView.isShown })
        // From now on each edit searches again after a pause: no title has this word.
        binding.inputView.setText("夜雪")
        assertTrue(idleUntil(100) { binding.stateView.text == search.getString(R.string.vod_search_empty) })
        // Two search requests in all: the button's, and the one made after the edit.
        assertEquals(2, server.log.count { it == "GET vod/search" })
        back(search)
    }

    @Test
    fun theShortVideosReportEntryOpensTheReportWithItsCounter() {
        val feed = videoTab()
        assertTrue(idleUntil(50) { feed.view?.findViewById<View>(R.id.short_report) != null })
        feed.requireView().findViewById<View>(R.id.short_report)!!.performClick()
        val report = started(feed.requireActivity(), VideoReportActivity::class.java)
        // The counter counts the trimmed text: the leading and trailing spaces are dropped,
        // leaving two characters, shown as 2 out of 200.
        report.etInput.value.setText("  ab ")
        assertEquals("2/200", report.tvTip.value.text.toString())
        back(report)
    }

    @Test
    fun homeLinksSwitchTheDiscoverTabsAndAFailedTopicPageRetries() {
        val (main, list) = homeList()
        // The "排行榜" link of the home feed ("app://vod/rank") shows the discover tab's ranking.
        tapRow(list, 0)
        assertTrue(idleUntil { main.fragmentNavigator.currentFragment is DiscoverFragment })
        val discover = main.fragmentNavigator.currentFragment as DiscoverFragment
        // Looks up the fragment in tab_content again on each call, so it always reflects the page
        // shown now.
        fun page() = discover.childFragmentManager.findFragmentById(com.ncatC200000V251228.T210121.R.id.tab_content)
        assertTrue(idleUntil { page() is RankingFragment && page()!!.view != null })
        // The ranking tab is the fourth, at index 3.
        assertEquals(3, discover.tabLayout.value.selectedTabPosition)

        // A link naming the topic tab, while the server's topic pages are down: the retry loads again.
        server.withdrawPage("topic", true)
        Router.open(main, Uri.parse("app://vod/discover?disTab=topic"), Bundle())
        val retryText = main.getString(R.string.state_default_btn_retry)
        // A retry is any shown TextView on the current page carrying the retry text; it is null
        // while the page is loading or after it has loaded.
        fun retry() = page()?.view?.let { views(it) }?.firstOrNull { it is TextView && it.isShown && it.text == retryText }
        assertTrue(idleUntil { page() is TopicFragment && retry() != null })
        // The page is restored before the click so that the retried request succeeds.
        server.withdrawPage("topic", false)
        retry()!!.performClick()
        fun list() = page()!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        assertTrue(idleUntil { (list().adapter?.itemCount ?: 0) > 0 })

        // The discover link: the feed, whose back-to-top button shows away from the first row.
        Router.open(main, Uri.parse("app://vod/discover"), Bundle())
        assertTrue(idleUntil { page() is FeedPage && (page()!!.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0) > 5 })
        // Row 5 is far enough from the top for the back-to-top button to show.
        list().scrollToPosition(5)
        val top = page()!!.requireView().findViewById<View>(R.id.btn_top)!!
        assertTrue(idleUntil(16) { top.isShown })
        top.performClick()
        // The click returns to the first row, which hides the button again.
        assertTrue(idleUntil(16) { !top.isShown })
    }

    @Test
    fun everyDiscoverTabLoadsInOneRunAndAnUnansweredPageOffersRetry() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The same 600 ms as homeList, past the point where the first tab is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        main.selectTab("discover")
        assertTrue(idleUntil { main.fragmentNavigator.currentFragment is DiscoverFragment })
        val discover = main.fragmentNavigator.currentFragment as DiscoverFragment
        fun page() = discover.childFragmentManager.findFragmentById(com.ncatC200000V251228.T210121.R.id.tab_content)
        fun items() = page()?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0
        val tabs = discover.tabLayout.value
        // Each tab's page shows its ten videos and the load-more footer.
        for (i in 0 until tabs.tabCount) {
            val shown = page()
            tabs.getTabAt(i)!!.select()
            // The first tab's page is already shown, so only its count is checked. Later tabs must
            // also show a different page than before the switch, so the old page's count cannot
            // satisfy the wait.
            assertTrue(idleUntil { (i == 0 || page() != shown) && items() == 11 })
        }

        // The grid tab's page, which the server never answers: after the read timeout its error view offers a retry.
        server.holdPage("grid", true)
        val shown = page()
        tabs.getTabAt(1)!!.select()
        val retryText = main.getString(R.string.state_default_btn_retry)
        fun retry() = page()?.view?.let { views(it) }?.firstOrNull { it is TextView && it.isShown && it.text == retryText }
        // The page must differ from the one shown before the switch, so the retry found belongs to
        // the grid page.
        assertTrue(idleUntil { page() != shown && retry() != null })
        // Ending the hold before the click lets the retried request be answered.
        server.holdPage("grid", false)
        retry()!!.performClick()
        assertTrue(idleUntil { items() == 11 })
    }
}
