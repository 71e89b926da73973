package com.vodplayer

import android.content.Context
import android.media.AudioManager
import android.widget.ProgressBar
import com.c.ui.state.StateHelper
import com.player.PipManager
import com.player.PlayerSettingDialog
import com.player.PlayerSettings
import com.solrenix.film.callback.DispatchCallback
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import xyz.doikki.videoplayer.player.BaseVideoView

/** Builds the player screen's lazily made parts, one per [kind]; 8 is the error view's retry. */
class PlayerInitializer<T>(private val activity: VodPlayerActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        1 -> XuVodLoadingView(activity)
        2 -> XuVodTitleView(activity)
        3 -> XuVodPrepareView(activity)
        4 -> XuVodCompleteView(activity)
        5 -> XuVodTipView(activity)
        6 -> StateHelper(activity.binding.lytState)
        7 -> ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        // Plays the current stream again after an error, or loads the video again without one.
        8 -> {
            val url = activity.viewModel.playUrl.value
            if (url.isNullOrEmpty()) activity.loadData(true) else activity.viewModel.playUrl.value = url
            Unit
        }
        9 -> activity.binding.tvIntro
        10 -> activity.binding.tvName
        11 -> VodStandardController(activity)
        12 -> PipManager(activity)
        13 -> settingDialog()
        14 -> activity.binding.btnPip
        else -> throw IllegalArgumentException("unknown player part $kind")
    } as T

    /** Speed and picture size of the player, in the player's settings sheet. */
    private fun settingDialog(): PlayerSettingDialog {
        val speeds = PlayerSettings.SPEEDS.map { "${it}X" }
        val scales = listOf(
            "默认" to BaseVideoView.SCREEN_SCALE_DEFAULT,
            "16:9" to BaseVideoView.SCREEN_SCALE_16_9,
            "4:3" to BaseVideoView.SCREEN_SCALE_4_3,
            "填充" to BaseVideoView.SCREEN_SCALE_MATCH_PARENT,
            "裁剪" to BaseVideoView.SCREEN_SCALE_CENTER_CROP,
        )
        val items = speeds.map { "倍速 $it" } + scales.map { "画面 ${it.first}" }
        return PlayerSettingDialog(activity, items) { item ->
            val which = items.indexOf(item)
            // A speed row sets the speed (its index, then its value); a picture row sets the scale.
            if (which < speeds.size) {
                DispatchCallback(activity, 22).invoke(which)
                DispatchCallback(activity, 20).invoke(PlayerSettings.SPEEDS[which])
            } else {
                DispatchCallback(activity, 21).invoke(scales[which - speeds.size].second)
            }
        }
    }
}
