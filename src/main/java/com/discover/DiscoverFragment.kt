package com.discover

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenResumed
import com.google.android.material.tabs.TabLayout
import com.ncatC200000V251228.T210121.R

/**
 * The discover page. Its tabs, in order: discover, netflix, topic and rank; each tab's tag is
 * that key.
 */
class DiscoverFragment : Fragment(R.layout.fragment_discover) {
    /** The tab bar of the current view; made anew with each view. */
    var tabLayout: Lazy<TabLayout> = tabLayoutOfView()
        private set

    private fun tabLayoutOfView(): Lazy<TabLayout> = lazy { requireView().findViewById<TabLayout>(R.id.tab_layout)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = tabLayout.value
        TAB_KEYS.forEachIndexed { i, key ->
            tabs.addTab(tabs.newTab().setText(TAB_TITLES[i]).setTag(key))
        }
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
        private val TAB_KEYS = arrayOf("discover", "netflix", "topic", "rank")
        private val TAB_TITLES = intArrayOf(
            R.string.discover_tab_discover,
            R.string.discover_tab_netflix,
            R.string.discover_tab_topic,
            R.string.discover_tab_rank,
        )
    }
}
