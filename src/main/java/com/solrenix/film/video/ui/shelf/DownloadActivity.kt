/*
 * A TabPagerActivity for the "download" screen. Its tab titles come from the download tabs array,
 * and page builds one DownloadPage per position. initView adds the always-shown clean action after
 * the base setup.
 */
package com.solrenix.film.video.ui.shelf

import android.view.MenuItem
import com.fenmelin.TabPagerActivity
import com.listeners.ClickHandler
import com.sheet.CleanSheet
import com.solrenix.film.video.R
import com.tabconfig.TabConfigurator

/** The download shelf: downloading and finished downloads, one tab each; the toolbar's action cleans the cache. */
class DownloadActivity : TabPagerActivity("download", R.string.vod_download_title, R.array.vod_download_tabs) {
    override fun configurator(titles: List<String>) = TabConfigurator(titles, this, 25)

    /**
     * Position 1 is the finished tab; every other position lists unfinished downloads.
     */
    override fun page(position: Int) = DownloadPage.of(position == 1)

    override fun closeListener() = ClickHandler(this, 9)

    override fun initView() {
        super.initView()
        toolbar.menu.add(R.string.common_clean_title).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { CleanSheet(this).show(); true }
    }

    companion object {
        const val marker = 0

        const val classFlag = 0
    }
}
