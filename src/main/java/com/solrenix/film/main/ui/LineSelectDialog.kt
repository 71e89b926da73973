package com.solrenix.film.main.ui

import android.app.Activity
import com.c.data.LineItem
import com.common.LineStore
import com.sheet.SheetDialog
import com.solrenix.film.main.R

/** Lists the API lines; a tap switches the requests to that line, then tells [onSelect]. */
class LineSelectDialog(activity: Activity, private val onSelect: (LineItem) -> Unit) :
    SheetDialog(activity, activity.getString(R.string.setting_line_title)) {

    override fun show() {
        val current = LineStore.currentLine()
        showEntries(LineStore.lines(), { line ->
            line as LineItem
            if (line.id == current?.id) "✓ " + line.name else line.name
        }) { line ->
            line as LineItem
            dismiss()
            LineStore.select(line)
            onSelect(line)
        }
        super.show()
    }
}
