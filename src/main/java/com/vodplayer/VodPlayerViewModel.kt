package com.vodplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.data.VodLog
import com.solrenix.film.callback.DispatchCallback
import com.c.data.VodDownloadItem
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem

/** The state of the video player screen: the video, its episodes, the playing one and its log. */
class VodPlayerViewModel : ViewModel() {
    var vodId: String = "0"
    var episodeId: String = "0"

    /** The loaded detail; its vodId tells which video the episodes belong to. */
    var detail: VodDetail? = null

    /** When the current play-log window began (epoch ms), and seconds to add to it. */
    var startTime: Long = System.currentTimeMillis()
    var offsetTime: Int = 0

    /** Whether the playing episode is one of [downloadItems]. */
    var downloaded: Boolean = false
    var episodeName: String = ""
    var sign: String = ""
    var userToken: String = ""

    /** The episodes of this video taken for download: those of the download index, then the ones the download button adds. */
    val downloadItems: MutableList<VodDownloadItem> = mutableListOf()

    /** The index of the playing episode in [episodes]. */
    var currentIndex: Int = 0
    var isChangingEpisode: Boolean = false

    /** A request failed to reach the server (its message). */
    val requestError = MutableLiveData<String>()
    /** The episode list to show. */
    val episodeData = MutableLiveData<List<VodEpisodeItem>>()
    /** Another episode was picked. */
    val episodeChanged = MutableLiveData<Any>()
    /** The server refused the detail (its message). */
    val detailError = MutableLiveData<String>()
    /** A play problem: "url" when the episode has no stream. */
    val errorMessage = MutableLiveData<String>()
    /** The detail could not be read. */
    val parseError = MutableLiveData<String>()
    /** The screen was opened again with new extras. */
    val playEvent = MutableLiveData<Any>()
    /** The stream to play now. */
    val playUrl = MutableLiveData<String>()

    /** Sends a play-log report ("logOnline vod"); it outlives the screen, which may be closing. */
    fun report(log: VodLog) {
        DispatchCallback(26).invoke(log)
    }

    fun episodes(): List<VodEpisodeItem> = detail?.episodes.orEmpty()

    /** Makes [item] the playing episode. */
    fun finishAt(item: VodEpisodeItem) {
        episodes().forEach { it.isSelected = it.index == item.index }
        currentIndex = item.index
        episodeId = item.episodeId
        episodeName = item.name
        downloaded = downloadItems.any { it.episodeId == item.episodeId }
    }

    /** The episode the extras asked for, or the first one. */
    fun startEpisode(): VodEpisodeItem? = episodes().firstOrNull { it.episodeId == episodeId } ?: episodes().firstOrNull()
}
