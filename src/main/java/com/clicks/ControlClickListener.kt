package com.clicks

import android.app.Activity
import android.view.View
import com.solrenix.film.video.widget.component.XuVodControlView

/** Clicks on the player's control bar [view]; [kind] 4 is the fullscreen button. */
class ControlClickListener(private val view: XuVodControlView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Toggles fullscreen, turning the screen with it.
            4 -> view.controlWrapper?.toggleFullScreen(view.context as Activity)
            else -> throw IllegalArgumentException("unknown control click $kind")
        }
    }
}
