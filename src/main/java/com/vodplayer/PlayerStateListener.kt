package com.vodplayer

import android.os.Build
import android.view.View
import com.c.data.VodLoadLog
import com.player.PlayerSettings
import com.solrenix.film.callback.DispatchCallback
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Follows the player of the player screen: brings the detail back once playback runs or fails,
 * plays the next episode at the end, keeps the picture-in-picture buttons in step and hides the
 * toolbar in fullscreen.
 */
class PlayerStateListener(private val activity: VodPlayerActivity) : BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(playerState: Int) {
        activity.binding.toolbar.visibility =
            if (playerState == VideoView.PLAYER_FULL_SCREEN) View.GONE else View.VISIBLE
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PREPARED -> {
                // The chosen speed carries over to each episode.
                activity.mVideoView.speed = PlayerSettings.speed.value ?: 1f
                // How long the stream took to load since it was set.
                val viewModel = activity.viewModel
                DispatchCallback(activity, 27).invoke(
                    VodLoadLog(viewModel.vodId, viewModel.episodeId, viewModel.playUrl.value.orEmpty(), System.currentTimeMillis() - viewModel.startTime)
                )
            }
            VideoView.STATE_PLAYING, VideoView.STATE_ERROR -> activity.setBarsVisible(true)
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                val viewModel = activity.viewModel
                val next = viewModel.episodes().firstOrNull { it.index == viewModel.currentIndex + 1 }
                if (next != null) activity.switchEpisode(next)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isInPipMode) {
            val next = activity.viewModel.episodes().any { it.index == activity.viewModel.currentIndex + 1 }
            activity.pipManager.addActionsForState(playState, next)
        }
    }
}
