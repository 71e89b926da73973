package com.util

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity

/** Taps on list rows of the player screen; [kind] 8 is an episode row, which plays that episode. */
class EpisodeClickHandler(private val activity: VodPlayerActivity, private val kind: Int) :
    (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        when (kind) {
            8 -> {
                val episode = item as? VodEpisodeItem ?: return
                val viewModel = activity.viewModel
                // The playing episode and taps during a switch are ignored.
                if (viewModel.isChangingEpisode || episode.index == viewModel.currentIndex) return
                viewModel.isChangingEpisode = true
                activity.switchEpisode(episode)
            }
            else -> throw IllegalArgumentException("unknown episode click $kind")
        }
    }
}
