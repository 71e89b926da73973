package com.dalmero

import com.google.android.material.appbar.AppBarLayout

/**
 * App bar offset listeners of the feed sub-pages; [kind] 1 the home, 3 the topic page: the list
 * can be pulled to refresh only while the app bar is fully expanded.
 */
internal class AppBarOffsetListener(private val target: Any, private val kind: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val refreshLayout = when (kind) {
            1 -> (target as VodSubHomeFragment).refreshLayout
            3 -> (target as VodSubTopicFragment).refreshLayout
            else -> throw IllegalArgumentException("no listener of kind $kind")
        }
        refreshLayout.setEnableRefresh(verticalOffset >= 0)
    }
}
