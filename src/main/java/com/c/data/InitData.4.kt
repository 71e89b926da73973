package com.c.data

/**
 * As a data class, equals, hashCode and copy take in every constructor value, the private
 * openGameMenu included, so two instances that differ only there are unequal yet report the same
 * game menu.
 */
data class InitData(val config: Map<String, Any>,
                    val openVideoMenu: Int,
                    private val openGameMenu: Int,
                    val openThreadMenu: Int,
                    val urls: DomainSets,
                    val txtDomains: List<DomainTxtItem>,
                    val vodTabs: List<Tab>,
                    val groups: List<StaticGroup>,
                    val blackUrls: Set<String>,
                    val forever: List<Forever>,
                    val userCenterUrls: Map<String, Any>,
                    val officialGroups: List<OfficialGroup>,
                    val channelListQuery: List<ChannelItem>,
                    val releaseVodsQuery: List<TagItem>,
                    val rankingVodsQuery: List<TagItem>,
                    val videoTabs: List<TagTab>,
                    val sourceHeader: List<SourceHeader>,
                    val threadHomeButton: ThreadHomeButton,) {

    // The game menu is always reported as closed; the stored value only takes part in equals/hashCode.
    fun getOpenGameMenu(): Int = 0
}
