package com.solrenix.film.main.ui

import android.app.Activity
import com.c.data.LineItem
import com.common.LineStore
import com.itembinding.ItemDomainLineBinding
import com.sheet.SheetDialog
import com.solrenix.film.main.R

/** Lists the API lines (rows item_domain_line); a tap switches the requests to that line, then tells [onSelect]. */
class LineSelectDialog(activity: Activity, private val onSelect: (LineItem) -> Unit) :
    SheetDialog(activity, activity.getString(R.string.setting_line_title)) {

    override fun show() {
        val current = LineStore.currentLine()
        showRows<ItemDomainLineBinding, LineItem>(LineStore.lines(), R.layout.item_domain_line, { setLine(it, it.id == current?.id) }) { line ->
            LineStore.select(line)
            onSelect(line)
        }
        super.show()
    }
}
