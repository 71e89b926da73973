package com.solrenix.film.video.ui.shelf

import com.fenmelin.TabPagerActivity
import com.solrenix.film.video.R
import com.tabconfig.TabConfigurator
import kotlin.reflect.KProperty

/** The favourites shelf, one tab per kind of favourite. */
class FavorActivity : TabPagerActivity("favor", R.string.vod_favor_title, R.array.vod_favor_tabs) {
    override fun configurator(titles: List<String>) = TabConfigurator(titles, this, 26)

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(FavorActivity::toolbar, FavorActivity::tabs, FavorActivity::pager)
    }
}
