package com.pages

import com.c.data.Tab
import com.fenmelin.TabPagerPage
import com.tabconfig.TabConfigurator

/** Channel tabs of the discover section (cinema or channel pages), labelled in the discover colours. */
class DiscoverTabPage(tabs: Array<Tab> = emptyArray()) : TabPagerPage<Tab>(tabs, 13) {
    override fun configurator(tabs: Array<Tab>) = TabConfigurator(tabs, this, 6)
}
