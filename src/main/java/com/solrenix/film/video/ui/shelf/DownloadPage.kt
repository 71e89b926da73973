/*
 * Each tab builds its list once, in onViewCreated. It reads the download manager's downloads and
 * keeps those in its state set. It then maps each download's request id to a stored
 * VodDownloadItem, sorts the items and adds one padded text row per item to the rows grid.
 */
package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.offline.Download
import com.c.data.VodDownloadItem
import com.calredor.ComparatorByKind
import com.io.MediaServiceHelper
import com.lookup.ItemLookup
import com.ncatC200000V251228.T210121.R

/**
 * A tab of the download shelf: the episodes of the download service's index, those still
 * downloading or, when [FINISHED], those downloaded, in episode order; failed downloads are left out.
 */
class DownloadPage : Fragment(R.layout.page_text_list) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val finished = requireArguments().getBoolean(FINISHED)
        val lookup = ItemLookup.forClass(VodDownloadItem::class.java)
        // With no download manager or no downloads, the list is empty and no rows are added.
        val items = MediaServiceHelper.downloadManager?.downloads?.values.orEmpty()
            .map { it as Download }
            .filter { if (finished) it.state == Download.STATE_COMPLETED else it.state in UNFINISHED }
            .mapNotNull { lookup.findById(it.request.id) }
            .sortedWith(ComparatorByKind(21))
        val rows = view.findViewById<GridLayout>(R.id.rows)!!
        // 8 dp converted to pixels, for example 16 px at a density of 2.0.
        val padding = (8 * resources.displayMetrics.density).toInt()
        for (item in items) {
            val row = TextView(requireContext())
            row.text = "${item.title}-${item.episodeTitle}"
            row.setPadding(padding, padding, padding, padding)
            rows.addView(row)
        }
    }

    companion object {
        private const val FINISHED = "finished"

        private val UNFINISHED = listOf(Download.STATE_QUEUED, Download.STATE_STOPPED, Download.STATE_DOWNLOADING, Download.STATE_RESTARTING)

        fun of(finished: Boolean) = DownloadPage().apply { arguments = bundleOf(FINISHED to finished) }
    }
}
