package com.widget

import com.google.android.material.tabs.TabLayout

/** A TabLayout listener that only acts on selection. */
class TabSelectedListener(private val onSelected: (TabLayout.Tab) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
