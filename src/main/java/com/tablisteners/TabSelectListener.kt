package com.tablisteners

import com.google.android.material.tabs.TabLayout

/** Hands the position of each newly selected tab to [action] ([kind] 0: the selection only). */
class TabSelectListener(private val action: (Int) -> Unit, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (kind == 0) action(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
