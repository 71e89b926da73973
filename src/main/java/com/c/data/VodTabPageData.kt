package com.c.data

/** One page of a home block's filter tabs: its [title] (the tab label) and the videos it lists. */
data class VodTabPageData(val title: String = "", val items: List<Any> = emptyList())
