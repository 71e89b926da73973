package com.c.data

data class InitData(

    val videoTabs: List<TagTab>,
    val blackUrls: Set<String>,
    val groups: List<StaticGroup>,
    val txtDomains: List<DomainTxtItem>,
    val openGameMenu: Int,
    val config: Map<String, Any>,
    val officialGroups: List<OfficialGroup>,
    val openVideoMenu: Int,
    val vodTabs: List<Tab>,
    val forever: List<Forever>,
    val channelListQuery: List<ChannelItem>,
    val userCenterUrls: Map<String, Any>,
    val urls: DomainSets,
    val rankingVodsQuery: List<TagItem>,
    val releaseVodsQuery: List<TagItem>,
    val openThreadMenu: Int,
    val threadHomeButton: ThreadHomeButton,
    val sourceHeader: List<SourceHeader>,
) {
    /**
     * This replaces the generated equals but compares the same 18 properties, so the generated
     * hashCode stays consistent with it. A new constructor property must also be added here, or
     * two objects could be equal yet hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitData) return false

        // List properties compare in order, blackUrls ignores order, and the maps compare by
        // entries.
        return videoTabs == other.videoTabs && vodTabs == other.vodTabs && blackUrls == other.blackUrls && groups == other.groups && txtDomains == other.txtDomains && openGameMenu == other.openGameMenu && config == other.config && officialGroups == other.officialGroups && openVideoMenu == other.openVideoMenu && forever == other.forever && openThreadMenu == other.openThreadMenu && threadHomeButton == other.threadHomeButton && urls == other.urls && rankingVodsQuery == other.rankingVodsQuery && releaseVodsQuery == other.releaseVodsQuery && userCenterUrls == other.userCenterUrls && channelListQuery == other.channelListQuery && sourceHeader == other.sourceHeader
    }

}
