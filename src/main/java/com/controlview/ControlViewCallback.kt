/*
 * A settings observer chosen by kind that pushes a new value onto the player's control bar and
 * video view.
 */
package com.controlview

import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodControlView

/** Observers of the player settings that update [view]; [kind] 16 follows the speed. */
class ControlViewCallback(
    private val activity: VodPlayerActivity,
    private val view: XuVodControlView,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> {
                // A null or non-Float value makes this cast throw.
                val speed = value as Float
                // Normal speed shows the plain label; any other speed shows its number, so 1.5
                // gives "1.5X".
                view.setSpeedText(if (speed == 1f) "倍速" else "${speed}X")
                activity.mVideoView.speed = speed
            }
            else -> throw IllegalArgumentException("unknown control view callback $kind")
        }
    }
}
