package com.tagname

import com.c.data.TagTab
import com.fenmelin.TabPagerPage
import com.tabconfig.TabConfigurator

/** Tags by name: one page of the tag's videos per tag; each tab's tag is the tag name. */
class TagNamePage(tabs: Array<TagTab> = emptyArray()) : TabPagerPage<TagTab>(tabs, 15) {
    override fun configurator(tabs: Array<TagTab>) = TabConfigurator(this, tabs, 24)
}
