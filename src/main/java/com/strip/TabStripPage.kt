package com.strip

import com.c.data.Tab
import com.fenmelin.TabPagerPage
import com.tabconfig.TabConfigurator

/** A strip of channel tabs: one channel sub-page per tab (home, topic, category, netflix). */
class TabStripPage(tabs: Array<Tab> = emptyArray()) : TabPagerPage<Tab>(tabs, 4) {
    override fun configurator(tabs: Array<Tab>) = TabConfigurator(tabs, this, 9)
}
