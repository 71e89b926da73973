package com.vodplayer

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import com.c.data.VodDownloadItem
import com.downloads.DownloadPreparer
import com.io.MediaServiceHelper
import com.lookup.ItemLookup
import com.dalrolor.ClickUtils
import com.monitor.MonitorState
import com.sheet.ListSheet
import com.storage.LocalStore
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.util.ContextUtils
import com.zalvilix.DispatchRunnable

/**
 * The player screen's observers and button actions, one per [kind]: some follow the view model,
 * the player settings or the network, others are buttons, and one plays a stream.
 */
class PlayerCallback(private val activity: VodPlayerActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            // The episodes arrived: show them and play the one asked for.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val episodes = value as List<VodEpisodeItem>
                activity.statusView.showContent()
                activity.hideFailLayout()
                ClickUtils.submit(activity.episodeAdapter, episodes)
                // The episodes taken for download before (in the download service's index, not
                // failed) are download items from the start.
                val downloads = MediaServiceHelper.downloadManager
                for (episode in episodes) {
                    val download = downloads?.findDownload(Uri.parse(episode.m3u8Url)) ?: continue
                    if (download.state != Download.STATE_FAILED && viewModel.downloadItems.none { it.episodeId == episode.episodeId }) {
                        ItemLookup.forClass(VodDownloadItem::class.java).findById(episode.m3u8Url)?.let(viewModel.downloadItems::add)
                    }
                }
                val start = viewModel.startEpisode()
                if (start == null) {
                    viewModel.errorMessage.value = "url"
                } else {
                    activity.switchEpisode(start)
                }
            }
            // Another episode plays: mark it in the list (brought into view once laid out) and the title.
            1 -> {
                activity.episodeAdapter.notifyDataSetChanged()
                activity.binding.rvEpisode.post(DispatchRunnable(activity, 10))
                activity.titleView.setTitle(viewModel.episodeName)
            }
            2 -> {
                activity.statusView.showError()
                ContextUtils.toast(activity, value as String? ?: "")
            }
            3 -> ContextUtils.toast(activity, if (value == "url") "暂无播放地址" else value.toString())
            4 -> activity.showFailLayout()
            // Opened again on another video than the loaded one: load that video.
            5 -> {
                val detail = viewModel.detail
                if (detail == null || detail.vodId != viewModel.vodId) activity.loadData(false)
            }
            6 -> {
                activity.binding.btnDownloadGuide.visibility = android.view.View.GONE
                ContextUtils.toast(activity, "点击“下载”保存当前剧集，下载后可离线观看")
            }
            // Downloads the playing episode through ExDownloadService; its watch position is kept
            // from now on.
            7 -> {
                val episodeId = viewModel.episodeId
                val episode = viewModel.episodes().firstOrNull { it.episodeId == episodeId }
                if (episode != null && viewModel.downloadItems.none { it.episodeId == episodeId }) {
                    val item = VodDownloadItem(episodeId = episodeId, title = viewModel.detail?.name.orEmpty(), episodeTitle = viewModel.episodeName, index = episode.index)
                    viewModel.downloadItems.add(item)
                    // The download's id is its url; the notifications find the item under it.
                    ItemLookup.forClass(VodDownloadItem::class.java).save(episode.m3u8Url, item)
                    val helper = DownloadHelper.forMediaItem(activity, MediaItem.fromUri(episode.m3u8Url))
                    DownloadPreparer(MediaServiceHelper.getDownloadManager(activity), helper, "${item.title}-${item.episodeTitle}")
                }
                viewModel.downloaded = true
                ContextUtils.toast(activity, "已加入下载列表")
            }
            // The video's episodes in a sheet.
            8 -> ListSheet(activity, viewModel.vodId).show()
            // The share screen of the video, naming the episode playing now.
            9 -> activity.startActivity(
                Intent(activity, VodShareActivity::class.java)
                    .putExtra("vodId", viewModel.vodId).putExtra("episodeName", viewModel.episodeName)
            )
            // A tap on the detail brings the player's controls up.
            10 -> activity.vodController.show()
            11 -> {
                val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                if (market.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(market)
                } else {
                    ContextUtils.toast(activity, "未找到应用市场")
                }
            }
            12 -> {
                activity.statusView.showError()
                ContextUtils.toast(activity, "网络错误：$value")
            }
            14 -> activity.mVideoView.setScreenScaleType(value as Int)
            15 -> if (value == MonitorState.MOBILE && activity.mVideoView.isPlaying) {
                activity.tipView.showTip("正在使用移动网络播放")
            }
            16 -> activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value as Int, 0)
            17 -> {
                val attributes = activity.window.attributes
                attributes.screenBrightness = value as Float
                activity.window.attributes = attributes
            }
            18 -> {
                val ratio = value as Float
                activity.mVideoView.scaleX = ratio
                activity.mVideoView.scaleY = ratio
            }
            // Plays [value]; a downloaded episode starts where it was left.
            19 -> {
                val video = activity.mVideoView
                video.release()
                video.setUrl(value as String)
                if (viewModel.downloaded) {
                    val saved = LocalStore.localEpisodes.list.firstOrNull { it.episodeId == viewModel.episodeId }
                    if (saved != null && saved.playPosition > 0) {
                        video.skipPositionWhenPlay(saved.playPosition * 1000)
                        activity.tipView.showTip("已从上次观看的位置继续播放")
                    }
                }
                activity.showLoading(viewModel.episodeName)
                viewModel.startTime = System.currentTimeMillis()
                viewModel.offsetTime = 0
                video.start()
                activity.danmakuLayer.load(viewModel.episodeId)
            }
            20 -> activity.enterPip()
            else -> throw IllegalArgumentException("unknown player callback $kind")
        }
    }
}
