package com.vodplayer

import android.app.Dialog
import android.view.View
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/** Clicks on the player screen: [kind] 0 retries the load, 2 opens the settings, 3 enters PiP. */
class PlayerClickListener(private val activity: VodPlayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.statusView.showLoading()
                activity.loadData(true)
            }
            2 -> (activity.settingDialog as Dialog).show()
            3 -> activity.enterPip()
            else -> throw IllegalArgumentException("unknown player click $kind")
        }
    }
}
