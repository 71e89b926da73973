package com.discover

import com.c.data.Tab
import com.fenmelin.TabPagerPage
import com.tabconfig.TabConfigurator

/** The discover tabs (release, topic, netflix-new, discover videos), labelled in the discover colours. */
class DiscoverTabHost(tabs: Array<Tab> = emptyArray()) : TabPagerPage<Tab>(tabs, 10) {
    override fun configurator(tabs: Array<Tab>) = TabConfigurator(tabs, this, 5)
}
