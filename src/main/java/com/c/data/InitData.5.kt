package com.c.data

import androidx.annotation.Keep

@Keep
data class InitData(
    //配置
    private val config: Map<String, Any> = emptyMap(),
    //视频顶部菜单
    private val openVideoMenu: Int = 1,
    //游戏顶部菜单
    private val openGameMenu: Int = 1,
    //社区顶部菜单
    private val openThreadMenu: Int = 1,
    //url配置
    private val urls: DomainSets = defaultDomainSets(),
    //站点列表文本
    private val txtDomains: List<DomainTxtItem> = emptyList(),
    //影视Tab
    private val vodTabs: List<Tab> = emptyList(),
    private val groups: List<StaticGroup> = emptyList(),
    //黑名单
    private val blackUrls: Set<String> = emptySet(),
    private val forever: List<Forever> = emptyList(),
    //用户中心配置
    private val userCenterUrls: Map<String, Any> = emptyMap(),
    //官方组
    private val officialGroups: List<OfficialGroup> = emptyList(),
    //频道列表
    private val channelListQuery: List<ChannelItem> = emptyList(),
    private val releaseVodsQuery: List<TagItem> = emptyList(),
    //排行榜
    private val rankingVodsQuery: List<TagItem> = emptyList(),
    //视频首页tab
    private val videoTabs: List<TagTab> = emptyList(),
    private val sourceHeader: List<SourceHeader> = emptyList(),
    //社区首页按钮
    private val threadHomeButton: ThreadHomeButton = ThreadHomeButton(),
    ) {

}
