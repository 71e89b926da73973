package com.vodplayer

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.api.ApiServices
import com.api.VodDetailApi
import com.network.Requests
import com.player.dispatch.DispatchRunnable
import com.player.PlayerSettings
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The player's danmaku component: loads an episode's danmaku (vod/danmaku) when the danmaku
 * setting is on, and moves them with the playback progress.
 */
class DanmakuLayer(private val activity: AppCompatActivity) : IControlComponent {
    val danmakuView = XuVodDanmakuView(activity)
    private var controlWrapper: ControlWrapper? = null
    private var loadGeneration = 0

    /** Shows the danmaku of [episodeId], or none when the setting is off. */
    fun load(episodeId: String) {
        val generation = ++loadGeneration
        danmakuView.post(DispatchRunnable(danmakuView, VodDanmakuList(), 21))
        if (!PlayerSettings.INSTANCE.danmakuSelect) return
        Requests.request(ApiServices.get(VodDetailApi::class.java).danmaku(episodeId), activity) { result ->
            result.data?.takeIf { generation == loadGeneration }?.let { danmakuView.post(DispatchRunnable(danmakuView, it, 21)) }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = danmakuView

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /** Progress updates run while playing, so the danmaku follow playback. */
    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYING) controlWrapper?.startProgress()
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) = danmakuView.setPosition(position.toLong())

    override fun onLockStateChanged(isLocked: Boolean) {}
}
