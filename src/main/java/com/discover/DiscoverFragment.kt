package com.discover

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenResumed
import com.dalrolor.ClickActionLambda
import com.google.android.material.tabs.TabLayout
import com.lists.SectionListPage
import com.ncatC200000V251228.T210121.R
import com.pages.ChannelPage
import com.pages.FeedPage
import com.pages.GridPage
import com.pages.TopicPage
import com.tabpages.RankingFragment
import com.tabpages.TopicFragment
import com.widget.TabSelectedListener

/**
 * The discover page. Its tabs, in order: discover, netflix, topic and rank, then channel, special
 * and section; each tab's tag is that key, and the selected tab's page fills the content below.
 */
class DiscoverFragment : Fragment(R.layout.fragment_discover) {
    /** The tab bar of the current view; made anew with each view. */
    var tabLayout: Lazy<TabLayout> = tabLayoutOfView()
        private set

    private fun tabLayoutOfView(): Lazy<TabLayout> = lazy { requireView().findViewById<TabLayout>(R.id.tab_layout)!! }

    /** A link handed over before the view was made, followed once it is. */
    private var pendingLink: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = tabLayout.value
        tabs.addOnTabSelectedListener(TabSelectedListener { tab ->
            childFragmentManager.beginTransaction().replace(R.id.tab_content, page(tab.tag as String)).commitAllowingStateLoss()
        })
        TAB_KEYS.forEachIndexed { i, key ->
            tabs.addTab(tabs.newTab().setText(TAB_TITLES[i]).setTag(key))
        }
        pendingLink?.let {
            pendingLink = null
            ClickActionLambda(this, 10).invoke(it)
        }
    }

    /**
     * Follows a discover link ("app://vod/rank", "...?disTab=topic"): its tab is selected
     * once the view is made.
     */
    fun openLink(link: String) {
        if (view == null) pendingLink = link else ClickActionLambda(this, 10).invoke(link)
    }

    /** The page of the tab [key]: the videos of that key's feed, grid, ranking, channel, ... */
    private fun page(key: String): Fragment = when (key) {
        "topic" -> TopicFragment()
        "rank" -> RankingFragment().apply { arguments = bundleOf("rankingId" to key) }
        else -> when (key) {
            "discover" -> FeedPage()
            "netflix" -> GridPage()
            "channel" -> ChannelPage()
            "special" -> TopicPage()
            else -> SectionListPage()
        }.apply { arguments = bundleOf("id" to key) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayout = tabLayoutOfView()
    }

    /**
     * Selects the tab that [route]'s disTab parameter names (one of the tab keys), once the page
     * is resumed. An unknown or missing name leaves the selection as it is.
     */
    suspend fun openDisTab(route: String) {
        val key = Uri.parse(route).getQueryParameter("disTab") ?: return
        whenResumed {
            val tabs = tabLayout.value
            for (i in 0 until tabs.tabCount) {
                val tab = tabs.getTabAt(i)
                if (tab != null && tab.tag == key) {
                    tab.select()
                    break
                }
            }
        }
    }

    companion object {
        private val TAB_KEYS = arrayOf("discover", "netflix", "topic", "rank", "channel", "special", "section")
        private val TAB_TITLES = intArrayOf(
            R.string.discover_tab_discover,
            R.string.discover_tab_netflix,
            R.string.discover_tab_topic,
            R.string.discover_tab_rank,
            R.string.discover_tab_channel,
            R.string.discover_tab_special,
            R.string.discover_tab_section,
        )
    }
}
