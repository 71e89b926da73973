/*
 * onClick picks its action from the kind fixed at construction, so one class serves several
 * buttons. Kind 1 and any unlisted value throw IllegalArgumentException on the first click, not at
 * construction.
 */
package com.vodplayer

import android.app.Dialog
import android.view.View
import com.ncatC200000V251228.T210121.R
import com.player.PlayerInfoDialog
import com.player.PlayerMenuDialog
import com.player.SelectionDialog
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/**
 * Clicks on the player screen: [kind] 0 retries the load, 2 opens the settings, 3 enters PiP,
 * 4 opens the "more" menu with the video's details and its episodes, both hidden in full screen.
 */
class PlayerClickListener(private val activity: VodPlayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The status view switches to loading before the reload is started.
                activity.statusView.showLoading()
                activity.loadData(true)
            }
            2 -> (activity.settingDialog as Dialog).show()
            3 -> activity.enterPip()
            4 -> {
                val info = activity.getString(R.string.player_info_title)
                // The chosen entry is told apart by comparing its text with the info title, so the
                // two titles must differ.
                PlayerMenuDialog(activity, listOf(info, activity.getString(R.string.selection_title))) { entry ->
                    val viewModel = activity.viewModel
                    if (entry == info) {
                        val detail = viewModel.detail
                        // Without a loaded detail, both parts are empty and the dialog shows only
                        // a line break.
                        PlayerInfoDialog(activity, "${detail?.name.orEmpty()}\n${detail?.intro.orEmpty()}").show()
                    } else {
                        SelectionDialog(activity, viewModel.episodes(), { (it as VodEpisodeItem).name }) {
                            // The cast assumes the dialog hands back items of the episode list it
                            // was given.
                            activity.switchEpisode(it as VodEpisodeItem)
                        }.show()
                    }
                }.show()
            }
            else -> throw IllegalArgumentException("unknown player click $kind")
        }
    }
}
