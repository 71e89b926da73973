package com.solrenix.film.video.ui.shelf

import androidx.core.os.bundleOf
import com.fenmelin.TabPagerActivity
import com.lists.RecordListPage
import com.listeners.ClickHandler
import com.pages.FollowFragment
import com.solrenix.film.video.R
import com.tabconfig.TabConfigurator
import kotlin.reflect.KProperty

/** The subscriptions shelf, one tab per kind of subscription: the followed topics, the channels' videos. */
class SubscribeActivity : TabPagerActivity("subscribe", R.string.vod_subscribe_title, R.array.vod_subscribe_tabs) {
    // Each tab is labelled with its title from the list.
    override fun configurator(titles: List<String>) = TabConfigurator(titles, this, 27)

    override fun page(position: Int) =
        if (position == 0) FollowFragment() else RecordListPage().apply { arguments = bundleOf("id" to "subscribe:$position") }

    override fun closeListener() = ClickHandler(this, 16)

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(SubscribeActivity::toolbar, SubscribeActivity::tabs, SubscribeActivity::pager)
    }
}
