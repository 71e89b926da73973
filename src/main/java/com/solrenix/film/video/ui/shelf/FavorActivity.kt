package com.solrenix.film.video.ui.shelf

import android.view.MenuItem
import com.fenmelin.TabPagerActivity
import com.listeners.ClickHandler
import com.pages.RecordGridFragment
import com.pages.RecordListFragment
import com.sheet.RecordSheet
import com.solrenix.film.video.R
import com.tabconfig.TabConfigurator
import kotlin.reflect.KProperty

/**
 * The favourites shelf, one tab per kind of favourite: the videos in a grid, the topics in a list;
 * the toolbar's action shows the play records in a sheet.
 */
class FavorActivity : TabPagerActivity("favor", R.string.vod_favor_title, R.array.vod_favor_tabs) {
    override fun configurator(titles: List<String>) = TabConfigurator(titles, this, 26)

    override fun page(position: Int) = if (position == 0) RecordGridFragment() else RecordListFragment()

    override fun closeListener() = ClickHandler(this, 12)

    override fun initView() {
        super.initView()
        toolbar.menu.add(R.string.vod_history_title).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { RecordSheet(this).show(); true }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(FavorActivity::toolbar, FavorActivity::tabs, FavorActivity::pager)
    }
}
