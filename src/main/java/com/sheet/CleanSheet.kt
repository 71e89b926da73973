/*
 * Shows the total size of the app's cache in a bottom sheet and lets the user empty it. The
 * constructor inflates the layout, finds the views, wires the buttons and shows the size once.
 * Confirming deletes each entry under the cache directory, shows the new size and then closes the
 * sheet.
 */
package com.sheet

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import com.app.dialog.BottomSlideDialog
import com.listeners.ClickHandler
import com.ncatC200000V251228.T210121.R

/**
 * The cache-clean sheet: the cache size ([contentPanel]) and the confirm row ([footerPanel]);
 * [cleanButton] switches between cleaning and leaving the cache as it is.
 */
class CleanSheet(context: Context) : BottomSlideDialog(context, 0) {
    @JvmField
    val contentPanel: View
    @JvmField
    val footerPanel: View
    @JvmField
    val cleanButton: TextView
    private val sizeText: TextView

    init {
        setContentView(R.layout.sheet_clean)
        contentPanel = findViewById(R.id.content_panel)!!
        footerPanel = findViewById(R.id.footer_panel)!!
        cleanButton = findViewById(R.id.btn_clean) as TextView
        sizeText = findViewById(R.id.tv_cache_size) as TextView
        cleanButton.setOnClickListener(ClickHandler(this, 6))
        findViewById(R.id.btn_confirm)!!.setOnClickListener {
            // listFiles gives null when the directory can't be listed, and then nothing is
            // deleted.
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            showSize()
            dismiss()
        }
        showSize()
    }

    private fun showSize() {
        // Only file lengths count, summed over the whole tree, so an empty cache shows zero.
        val size = context.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        sizeText.text = Formatter.formatShortFileSize(context, size)
    }
}
