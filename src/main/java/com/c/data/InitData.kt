/*
 * Holds the app's startup configuration as one immutable value: menu switches, domain sets, tab
 * and query lists, a URL blacklist and button settings. Every property has a default, so a
 * no-argument instance has empty collections and menu flags of 1.
 */
package com.c.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class InitData(
	//配置
	val config: Map<String, Any> = emptyMap(),
	//视频顶部菜单
	val openVideoMenu: Int = 1,
	//游戏顶部菜单
	val openGameMenu: Int = 1,
	//社区顶部菜单
	val openThreadMenu: Int = 1,
	//url配置
	val urls: DomainSets = defaultDomainSets(),
	//站点列表文本
	val txtDomains: List<DomainTxtItem> = emptyList(),
	//影视Tab
	val vodTabs: List<Tab> = emptyList(),
	val groups: List<StaticGroup> = emptyList(),
	//黑名单
	val blackUrls: Set<String> = emptySet(),
	val forever: List<Forever> = emptyList(),
	//用户中心配置
	val userCenterUrls: Map<String, Any> = emptyMap(),
	//官方组
	val officialGroups: List<OfficialGroup> = emptyList(),
	//频道列表
	val channelListQuery: List<ChannelItem> = emptyList(),
	val releaseVodsQuery: List<TagItem> = emptyList(),
	//排行榜
	val rankingVodsQuery: List<TagItem> = emptyList(),
	//视频首页tab
	val videoTabs: List<TagTab> = emptyList(),
	val sourceHeader: List<SourceHeader> = emptyList(),
	//社区首页按钮
	val threadHomeButton: ThreadHomeButton = ThreadHomeButton(),
) {
    /**
     * Compares all eighteen constructor properties, the same set the data class's generated
     * hashCode uses, so equal instances still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips field comparison when both references are the same object.
        if (this === other) return true
        if (other !is InitData) return false

        // Collections compare by content: blackUrls is a Set, so order is ignored there, while the
        // Lists must match element by element in order.
        return videoTabs == other.videoTabs && vodTabs == other.vodTabs && blackUrls == other.blackUrls && groups == other.groups && txtDomains == other.txtDomains && openGameMenu == other.openGameMenu && config == other.config && officialGroups == other.officialGroups && openVideoMenu == other.openVideoMenu && forever == other.forever && openThreadMenu == other.openThreadMenu && threadHomeButton == other.threadHomeButton && urls == other.urls && rankingVodsQuery == other.rankingVodsQuery && releaseVodsQuery == other.releaseVodsQuery && userCenterUrls == other.userCenterUrls && channelListQuery == other.channelListQuery && sourceHeader == other.sourceHeader
    }

}
