package com.c.data

/** The server's domain lists; every list is empty until the init config brings one. */
data class DomainSets(val api: List<String> = emptyList(), val download: List<String> = emptyList())

fun defaultDomainSets() = DomainSets()

class StaticGroup

class Forever

class OfficialGroup

class ChannelItem

class TagItem

class SourceHeader

class ThreadHomeButton

/** A tab of the video home's tag pager. */
data class TagTab(val id: String = "", val name: String = "")

/**
 * A main-screen or channel tab from the app config: [name] keys the fragment and icon, [text] is
 * shown; [type] and [channelId] pick a channel page's fragment.
 */
data class Tab(
    val name: String = "",
    val text: String = "",
    val iconNormal: String = "",
    val iconActive: String = "",
    val type: String = "",
    val channelId: Int = 0,
)
