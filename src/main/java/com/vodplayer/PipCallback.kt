package com.vodplayer

import com.solrenix.film.video.ui.detail.VodPlayerActivity

/**
 * The picture-in-picture buttons of the player screen: control type 1 plays, 2 pauses,
 * 3 goes back and 4 forward by 10 s, 5 replays.
 */
class PipCallback(private val activity: VodPlayerActivity, private val kind: Int) : (Int) -> Unit {
    override fun invoke(controlType: Int) {
        if (kind != 1) throw IllegalArgumentException("unknown pip callback $kind")
        val video = activity.mVideoView
        when (controlType) {
            1 -> video.resume()
            2 -> video.pause()
            3 -> video.seekTo(maxOf(0L, video.currentPosition - STEP_MS))
            4 -> video.seekTo(minOf(video.duration, video.currentPosition + STEP_MS))
            5 -> video.replay(true)
        }
    }

    private companion object {
        const val STEP_MS = 10_000L
    }
}
