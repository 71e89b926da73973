package com.line

import android.content.Context
import com.c.data.LineItem
import com.ncatC200000V251228.T210121.R
import com.sheet.SheetDialog

/** Lists the playback lines; a tap asks [demandPlaySourceEvent] to play from that line. */
class LinePicker(context: Context, lines: List<LineItem>) :
    SheetDialog(context, context.getString(R.string.line_picker_title)) {
    var demandPlaySourceEvent: ((LineItem) -> Unit)? = null

    init {
        showEntries(lines, { (it as LineItem).name }) {
            demandPlaySourceEvent?.invoke(it as LineItem)
        }
    }
}
