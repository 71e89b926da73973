package com.controlcallback

import com.player.PlayerSettings
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodControlView

/** The control bar's actions on the player screen; [kind] 6 is the episode player's bar. */
class VodControlCallback(private val activity: VodPlayerActivity, private val kind: Int) :
    XuVodControlView.OnControlListener {
    override fun onControl(action: Int) {
        when (kind) {
            6 -> when (action) {
                // Each tap moves to the next speed, after the last back to normal, and keeps it.
                XuVodControlView.ACTION_SPEED -> {
                    PlayerSettings.setSpeedIndex((PlayerSettings.speedIndex + 1) % PlayerSettings.SPEEDS.size)
                    PlayerSettings.setSpeed(PlayerSettings.SPEEDS[PlayerSettings.speedIndex])
                }
            }
            else -> throw IllegalArgumentException("unknown control callback $kind for ${activity.localClassName}")
        }
    }
}
