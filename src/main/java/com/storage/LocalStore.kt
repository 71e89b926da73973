package com.storage

import com.bririzo.TypedHolder
import com.c.data.LocalEpisodeList
import com.io.VodDownloadStore

/** Local player data: the downloaded episodes' watch positions, the list [VodDownloadStore] keeps. */
object LocalStore {
    /** The saved watch positions of downloaded episodes. */
    var localEpisodes: LocalEpisodeList
        get() = VodDownloadStore.episodeListCache.getValue(VodDownloadStore.INSTANCE, VodDownloadStore.PROPERTIES[0]) as LocalEpisodeList
        set(value) = TypedHolder.setValue(VodDownloadStore.INSTANCE, VodDownloadStore.PROPERTIES[0], value)
}
