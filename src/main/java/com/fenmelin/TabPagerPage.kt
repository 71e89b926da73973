package com.fenmelin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ncatC200000V251228.T210121.R
import com.soldario.ContextFoldOperation
import com.tabconfig.TabConfigurator

/**
 * A page of tabs over a ViewPager2: one child page per entry of [tabs], made by the
 * ContextFoldOperation tab factory [pageMode] from that entry and its position; the
 * [TabConfigurator] of [configurator] has TabLayoutMediator label and style the tabs.
 */
abstract class TabPagerPage<T : Any>(private val tabs: Array<T>, private val pageMode: Int) :
    Fragment(R.layout.page_tab_pager) {

    abstract fun configurator(tabs: Array<T>): TabConfigurator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.pager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int) =
                ContextFoldOperation(pageMode).invoke(tabs[position], position) as Fragment
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabs)!!, pager, configurator(tabs)).attach()
    }
}
