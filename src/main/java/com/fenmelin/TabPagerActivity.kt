package com.fenmelin

import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.c.ui.arch.XuArchActivity
import com.google.android.material.tabs.TabLayout
import com.ncatC200000V251228.T210121.R
import com.tabconfig.TabConfigurator
import com.viewbind.bindView

/**
 * A screen of tabs titled [title]: one [TabListPage] of screen [screen] per label of [tabTitles];
 * the [TabConfigurator] of [configurator] has TabLayoutMediator label and style the tabs.
 */
abstract class TabPagerActivity(
    private val screen: String,
    @StringRes private val title: Int,
    @ArrayRes private val tabTitles: Int,
) : XuArchActivity(R.layout.activity_tab_pager) {
    val toolbar by bindView<Toolbar>(R.id.toolbar)

    val tabs by bindView<TabLayout>(R.id.tabs)

    val pager by bindView<ViewPager2>(R.id.pager)

    abstract fun configurator(titles: List<String>): TabConfigurator

    /** The page of the tab at [position]: by default a [TabListPage]. */
    open fun page(position: Int): Fragment = TabListPage.of(screen, position)

    /** The toolbar's back button: by default it closes the screen. */
    open fun closeListener(): View.OnClickListener = View.OnClickListener { finish() }

    override fun initView() {
        toolbar.setTitle(title)
        toolbar.setNavigationOnClickListener(closeListener())
        val titles = resources.getStringArray(tabTitles).toList()
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int) = page(position)
        }
        TabLayoutMediator(tabs, pager, configurator(titles)).attach()
    }
}
