/*
 * Drives the main screen's home tab against a local test server and checks each channel kind: home
 * and topic channels show their blocks, the category channel pages and reloads, and taps and
 * touches reach the player and the channel pager. Each test builds the activity with Robolectric
 * and finds views by walking the tree with views(). Results come back on other threads, so every
 * check waits in idleUntil, which runs the main looper until a predicate holds. Server-side
 * effects are read from server.log, where each request is recorded as a method and path such as
 * "GET vod/home".
 */
package com.solrenix.film

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.AppConfig
import com.app.UserStore
import com.b.rv.loadmore.DefaultLoadMoreView
import com.c.data.AppConfigData
import com.c.ui.widget.SimpleListHorizonViewPage
import com.common.Json
import com.dalmero.VodSubCategoryFragment
import com.dalmero.VodSubHomeFragment
import com.dalmero.VodSubTopicFragment
import com.google.android.material.tabs.TabLayout
import com.loadmore.LoadMoreAdapter
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.home.VodHomeFragment
import com.tabpages.VodPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video channels of the home tab (B1, B2, B3), from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedsTest : StandInTest() {

    /**
     * Gives 0 when any link is missing: no fragment, no view yet, no list or no adapter. This lets
     * it be polled inside idleUntil before a channel has loaded, without throwing.
     */
    private fun rows(fragment: Fragment?): Int =
        fragment?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0

    /**
     * Gives null until the home fragment's pager has attached a page of type T, so callers poll it
     * or assert it with !!.
     */
    private inline fun <reified T : Fragment> page(home: VodHomeFragment): T? =
        home.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Starts the app and waits until the home tab's first channel shows its blocks. */
    private fun homeTab(): VodHomeFragment {
        // setup() takes the activity through create, start and resume in one call.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var home: VodHomeFragment
        // The predicate assigns home as a side effect, so one lambda both captures the fragment
        // and checks its first channel. Because && short-circuits, rows is only read once the cast
        // has succeeded and home is set.
        assertTrue(idleUntil {
            (activity.fragmentNavigator.currentFragment as? VodHomeFragment)?.let { home = it } != null &&
                rows(page<VodSubHomeFragment>(home)) > 0
        })
        // Reaching this return means the wait succeeded, so the lateinit home has been assigned.
        return home
    }

    @Test
    fun homeAndTopicChannelsShowTheServersBlocks() {
        val home = homeTab()
        assertTrue(server.log.contains("GET vod/home"))

        // The third channel of the config is a topic channel.
        home.requireView().findViewById<TabLayout>(R.id.channel_tabs)!!.getTabAt(2)!!.select()
        // Selecting tab 2 makes the pager create the topic page, which starts empty; its row count
        // is polled until the page's own request has filled it.
        assertTrue(idleUntil { rows(page<VodSubTopicFragment>(home)) > 0 })
        assertTrue(server.log.contains("GET vod/topic"))
    }

    @Test
    fun aTopicChannelShowsItsBlocksWhenTheConfigHasNoSearchHint() {
        // The bundled lists object is kept by identity, so the wait that follows can tell when the
        // server's config has replaced it.
        val bundled = AppConfig.lists
        val home = homeTab()
        // The fetched config must land first. Otherwise it could arrive after the emptied copy
        // below and put the lists back before the topic tab is opened.
        assertTrue(idleUntil { AppConfig.lists !== bundled })
        val config = Json.load("app_config", AppConfigData::class.java)!!
        // The copy keeps every other setting and only empties lists, which leaves the topic
        // channel without the search hint named in the test.
        AppConfig.update(config.copy(lists = emptyMap()))
        home.requireView().findViewById<TabLayout>(R.id.channel_tabs)!!.getTabAt(2)!!.select()
        assertTrue(idleUntil { rows(page<VodSubTopicFragment>(home)) > 0 })
        // AppConfig is held outside the test instance, so the full config is put back for the
        // tests that follow.
        AppConfig.update(config)
    }

    @Test
    fun aTapOnAVideoCardOpensItsVideoInThePlayer() {
        val list = page<VodSubHomeFragment>(homeTab())!!.recyclerView
        fun title() = views(list).firstOrNull { it is TextView && it.text == "夜航" }
        // With 16 ms ticks the looper clock moves on each round, so work timed by it, such as
        // layout passes, keeps running.
        assertTrue(idleUntil(16) { title() != null })
        (title()!!.parent as View).performClick()
        // Robolectric records the started intent instead of launching the activity, so the test
        // can read its target class and extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VodPlayerActivity::class.java.name, intent.component!!.className)
        // The card titled by that text carries vodId "1002", which the tap must pass on to the
        // player.
        assertEquals("1002", intent.getStringExtra("vodId"))
    }

    @Test
    fun theHomeChannelsTextsAreLightOnTheDarkMainScreen() {
        val home = homeTab()
        // A section title on the main screen's dark background is light.
        val title = views(home.requireView()).first { it is TextView && it.text == "热播剧集" } as TextView
        // Luminance runs from 0 to 1, so any value above 0.5 means the text colour lies in the
        // light half.
        assertTrue(Color.luminance(title.currentTextColor) > 0.5f)
    }

    @Test
    fun aFailedLoadShowsTheErrorStateAndRetryLoadsAgain() {
        // This activity is not waited on for its home tab; the topic fragment is added to it
        // directly.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Sub "9" is an argument the server does not answer successfully, so the fragment ends up
        // in its error state.
        val topic = VodSubTopicFragment().apply { arguments = bundleOf("sub" to "9") }
        activity.supportFragmentManager.beginTransaction()
            .add(com.solrenix.film.main.R.id.container, topic).commitNow()
        // isShown skips state layouts that are present but hidden, so only a visible retry button
        // matches.
        fun retry() = views(topic.requireView()).firstOrNull {
            it is TextView && it.isShown && it.text.toString() == activity.getString(R.string.state_default_btn_retry)
        }
        assertTrue(idleUntil { retry() != null })
        assertEquals(0, rows(topic))
        // The count before the click is taken so the final wait proves that a new request was
        // made.
        val before = server.log.count { it == "GET vod/topic" }
        retry()!!.performClick()
        assertTrue(idleUntil { server.log.count { it == "GET vod/topic" } > before })
    }

    @Test
    fun aPagedChannelLoadsMorePagesUntilTheLastAndReloadsOnSignOut() {
        val home = homeTab()
        // The second channel of the config is a category channel: a paged list.
        home.requireView().findViewById<TabLayout>(R.id.channel_tabs)!!.getTabAt(1)!!.select()
        fun list() = page<VodSubCategoryFragment>(home)?.view?.findViewById<RecyclerView>(R.id.list)
        // LoadMoreAdapter wraps the page items as inner and adds a footer row. Its itemCount is
        // therefore one more than inner's.
        fun adapter() = list()?.adapter as LoadMoreAdapter?
        assertTrue(idleUntil { (adapter()?.inner?.itemCount ?: 0) > 0 })
        // The first load fills exactly one page.
        assertEquals(VodPageFragment.PAGE_SIZE, adapter()!!.inner.itemCount)
        fun requests() = server.log.count { it == "GET vod/page" }
        val first = requests()

        // Scrolling to the footer loads the next page, the last of the server's catalogue.
        list()!!.scrollToPosition(adapter()!!.itemCount - 1)
        // Scrolling to the footer triggers one more page request. The server has only that second
        // page left, so the adapter ends in STATUS_END.
        assertTrue(idleUntil(16) { adapter()!!.status == LoadMoreAdapter.STATUS_END })
        assertEquals(first + 1, requests())
        // The second page was appended to the first, not put in its place.
        assertTrue(adapter()!!.inner.itemCount > VodPageFragment.PAGE_SIZE)
        // At the last page the footer loads no more.
        list()!!.scrollToPosition(adapter()!!.itemCount - 1)
        assertTrue(idleUntil(16) { views(list()!!).any { it is DefaultLoadMoreView } })
        // performClick returns false when the view has no click listener, so the end footer offers
        // no way to load more.
        assertFalse(views(list()!!).first { it is DefaultLoadMoreView }.performClick())
        assertEquals(first + 1, requests())

        // Signing out reloads the first page in place of the list.
        list()!!.scrollToPosition(0)
        // The footer is scrolled out of view first, so it cannot load anything while the sign-out
        // reload runs.
        assertTrue(idleUntil(16) { views(list()!!).none { it is DefaultLoadMoreView } })
        // postValue delivers on the main looper, so the reload only starts inside the wait that
        // follows.
        UserStore.logoutEvent.postValue(Unit)
        // The item count drops back to exactly PAGE_SIZE only when the reload replaced the list
        // rather than adding to it.
        assertTrue(idleUntil { requests() > first + 1 && adapter()!!.inner.itemCount == VodPageFragment.PAGE_SIZE })
    }

    @Test
    fun aPressOnATopicStripHoldsTheChannelPagerUntilReleased() {
        val home = homeTab()
        val list = page<VodSubHomeFragment>(home)!!.recyclerView
        // Scrolling to row 3 lays out a horizontal topic strip and moves the list away from its
        // first row.
        list.scrollToPosition(3)
        fun strip() = views(list).firstOrNull { it is SimpleListHorizonViewPage }
        assertTrue(idleUntil(16) { strip() != null })
        // Away from the first row the back-to-top button shows; back at it, it hides.
        val top = page<VodSubHomeFragment>(home)!!.topButton
        assertEquals(View.VISIBLE, top.visibility)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.pager)!!
        // Both times are 0 and the event lands at (10, 10), inside the strip.
        fun touch(action: Int) = strip()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        touch(MotionEvent.ACTION_DOWN)
        // A press on the strip turns off swiping of the outer channel pager.
        assertFalse(pager.isUserInputEnabled)
        touch(MotionEvent.ACTION_UP)
        // Releasing the press turns swiping back on.
        assertTrue(pager.isUserInputEnabled)
        list.scrollToPosition(0)
        assertTrue(idleUntil(16) { top.visibility == View.GONE })
    }
}
