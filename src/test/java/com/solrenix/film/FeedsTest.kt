package com.solrenix.film

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalmero.VodSubHomeFragment
import com.dalmero.VodSubTopicFragment
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.home.VodHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video channels of the home tab (B1, B2), from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedsTest : StandInTest() {

    private fun rows(fragment: Fragment?): Int =
        fragment?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0

    private inline fun <reified T : Fragment> page(home: VodHomeFragment): T? =
        home.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun homeAndTopicChannelsShowTheServersBlocks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var home: VodHomeFragment
        assertTrue(idleUntil {
            (activity.fragmentNavigator.currentFragment as? VodHomeFragment)?.let { home = it } != null &&
                rows(page<VodSubHomeFragment>(home)) > 0
        })
        assertTrue(server.log.contains("GET vod/home"))

        // The third channel of the config is a topic channel.
        home.requireView().findViewById<TabLayout>(R.id.channel_tabs)!!.getTabAt(2)!!.select()
        assertTrue(idleUntil { rows(page<VodSubTopicFragment>(home)) > 0 })
        assertTrue(server.log.contains("GET vod/topic"))
    }

    @Test
    fun aFailedLoadShowsTheErrorStateAndRetryLoadsAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val topic = VodSubTopicFragment().apply { arguments = bundleOf("sub" to "9") }
        activity.supportFragmentManager.beginTransaction()
            .add(com.solrenix.film.main.R.id.container, topic).commitNow()
        fun retry() = views(topic.requireView()).firstOrNull {
            it is TextView && it.isShown && it.text.toString() == activity.getString(R.string.state_default_btn_retry)
        }
        assertTrue(idleUntil { retry() != null })
        assertEquals(0, rows(topic))
        val before = server.log.count { it == "GET vod/topic" }
        retry()!!.performClick()
        assertTrue(idleUntil { server.log.count { it == "GET vod/topic" } > before })
    }
}
