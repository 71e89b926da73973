package com.pages

import com.c.data.TagTab
import com.fenmelin.TabPagerPage
import com.tabconfig.TabConfigurator

/** The ranking tags: one ranking list per tag. */
class TagTabPage(tabs: Array<TagTab> = emptyArray()) : TabPagerPage<TagTab>(tabs, 11) {
    override fun configurator(tabs: Array<TagTab>) = TabConfigurator(tabs, this, 7)
}
