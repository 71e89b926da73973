package com.solrenix.film.video.ui.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.api.ApiServices
import com.api.VodDetailApi
import com.detail.DetailPage
import com.dialog.CommentDialog
import com.fenmelin.TabPagerActivity
import com.network.Requests
import com.pages.DetailFragment
import com.player.EpisodePanel
import com.player.PlayerSettings
import com.prinolix.DetailEventHandler
import com.prinolix.DetailViewModel
import com.prinolix.VolumePanel
import com.prinolix.VolumePopup
import com.solrenix.film.video.R
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.widget.player.VodVideoView
import com.tabconfig.TabConfigurator
import com.util.ContextUtils

/**
 * A video's detail screen (route "vod/info", extra "vodId"): its player above its tabs (the
 * introduction a [DetailFragment], comments a [DetailPage], the episodes an [EpisodePanel]) in the
 * large 16 sp labels; the toolbar writes a comment, opens the volume and brightness panel and
 * switches the player core; the volume keys show the volume popup.
 */
class VodDetailActivity : TabPagerActivity("detail", R.string.vod_detail_title, R.array.vod_detail_tabs) {
    override fun configurator(titles: List<String>) = TabConfigurator(titles, this, 11)

    /**
     * The introduction tab is the video's [DetailFragment], the comments tab the list of the
     * "detail" screen ([DetailPage]), the episodes tab its [EpisodePanel].
     */
    override fun page(position: Int): Fragment = when (position) {
        0 -> DetailFragment().apply { arguments = bundleOf("vodId" to viewModel.vodId) }
        1 -> DetailPage().apply { arguments = bundleOf("id" to viewModel.vodId) }
        else -> EpisodePanel().apply { arguments = bundleOf("vodId" to viewModel.vodId) }
    }

    val viewModel: DetailViewModel by viewModels()

    lateinit var mVideoView: VodVideoView

    @JvmField
    val audioManager: Lazy<AudioManager> = lazy { getSystemService(AUDIO_SERVICE) as AudioManager }

    @JvmField
    val commentDialog: Lazy<CommentDialog> = lazy { CommentDialog(this) { viewModel.comment(it, pendingReply?.id.orEmpty()) } }

    @JvmField
    val volumePopup: Lazy<VolumePopup> = lazy { VolumePopup(this) }

    @JvmField
    val volumePanel: Lazy<VolumePanel> = lazy { VolumePanel(this, viewModel.brightness) }

    /** The comment the next one sent answers, or null for a comment on the video. */
    var pendingReply: ThreadCommentReply? = null

    /** The system's music volume changes (the keys, other apps). */
    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                DetailEventHandler(this@VodDetailActivity, 2).invoke(intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0))
            }
        }
    }

    override fun initView() {
        super.initView()
        viewModel.vodId = intent.getStringExtra("vodId") ?: "0"
        mVideoView = VodVideoView(this)
        val height = (211 * resources.displayMetrics.density).toInt()
        (pager.parent as ViewGroup).addView(mVideoView, 1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height))
        toolbar.menu.add(R.string.vod_detail_comment).setOnMenuItemClickListener { commentDialog.value.show(); true }
        toolbar.menu.add(R.string.vod_detail_volume).setOnMenuItemClickListener {
            volumePanel.value.show(toolbar, audioManager.value.getStreamVolume(AudioManager.STREAM_MUSIC))
            true
        }
        toolbar.menu.add(R.string.vod_detail_core).setOnMenuItemClickListener {
            // The first switch leaves the start-up default, the system MediaPlayer's core.
            viewModel.systemCore.value = viewModel.systemCore.value == false
            true
        }
        viewModel.playItem.observe(this) { DetailEventHandler(this, 7).invoke(it) }
        viewModel.commentResult.observe(this) { DetailEventHandler(this, 0).invoke(it) }
        viewModel.commentError.observe(this) { DetailEventHandler(this, 1).invoke(it) }
        viewModel.systemCore.observe(this) { DetailEventHandler(this, 5).invoke(it) }
        viewModel.brightness.observe(this) { DetailEventHandler(this, 4).invoke(it) }
        // The volume settings start from the system's music stream.
        PlayerSettings.maxVolume = audioManager.value.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        PlayerSettings.setVolume(audioManager.value.getStreamVolume(AudioManager.STREAM_MUSIC))
        PlayerSettings.volume.observe(this) { DetailEventHandler(this, 3).invoke(it) }
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(volumeReceiver, filter, RECEIVER_NOT_EXPORTED) else registerReceiver(volumeReceiver, filter)
    }

    /** Loads the video; its first episode plays. */
    override fun loadData(isRefresh: Boolean) {
        Requests.request(ApiServices.get(VodDetailApi::class.java).detail(viewModel.vodId), this) { result ->
            val detail = result.data
            val first = detail?.episodes?.firstOrNull()
            if (!result.isSuccess || first == null) {
                ContextUtils.toast(this, result.msg)
            } else {
                toolbar.title = detail.name
                viewModel.playItem.value = PlayUrlItem(first.episodeId, "${detail.name} ${first.name}", first.m3u8Url)
            }
        }
    }

    /** Plays [item], from the position kept when the screen was last left. */
    fun play(item: PlayUrlItem) {
        mVideoView.release()
        mVideoView.setUrl(item.url)
        if (viewModel.lastPosition > 0) mVideoView.skipPositionWhenPlay(viewModel.lastPosition * 1000)
        mVideoView.start()
    }

    /** The volume keys step the music volume and show it in the popup. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val step = when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> 1
            KeyEvent.KEYCODE_VOLUME_DOWN -> -1
            else -> return super.onKeyDown(keyCode, event)
        }
        PlayerSettings.setVolume((PlayerSettings.volume.value ?: 0) + step)
        volumePopup.value.show(toolbar, PlayerSettings.volume.value ?: 0)
        return true
    }

    override fun onPause() {
        super.onPause()
        DetailEventHandler(this, 6).invoke(Unit)
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeReceiver)
        mVideoView.release()
    }

    companion object {
        const val marker = 0
    }
}
