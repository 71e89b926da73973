package com.pages

import com.c.data.TagTab
import com.fenmelin.TabPagerPage
import com.tabconfig.TabConfigurator

/** The year tags: one list of that year's videos per tag. */
class TagTabListPage(tabs: Array<TagTab> = emptyArray()) : TabPagerPage<TagTab>(tabs, 12) {
    override fun configurator(tabs: Array<TagTab>) = TabConfigurator(tabs, this, 8)
}
