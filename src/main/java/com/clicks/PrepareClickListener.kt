package com.clicks

import android.view.View
import com.solrenix.film.video.widget.component.XuVodPrepareView

/** Clicks on the player's prepare layer [view]; [kind] 1 starts playback. */
class PrepareClickListener(private val view: XuVodPrepareView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> view.startPlay()
            else -> throw IllegalArgumentException("unknown prepare click $kind")
        }
    }
}
