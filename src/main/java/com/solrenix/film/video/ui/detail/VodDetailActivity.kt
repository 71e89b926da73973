package com.solrenix.film.video.ui.detail

import com.fenmelin.TabPagerActivity
import com.solrenix.film.video.R
import com.tabconfig.TabConfigurator

/** A video's detail screen: its tabs (introduction, comments) in the large 16 sp labels. */
class VodDetailActivity : TabPagerActivity("detail", R.string.vod_detail_title, R.array.vod_detail_tabs) {
    override fun configurator(titles: List<String>) = TabConfigurator(titles, this, 11)

    companion object {
        /** Read by TabLayoutMediator (kind 11) before it builds this screen's tabs. */
        const val marker = 0
    }
}
