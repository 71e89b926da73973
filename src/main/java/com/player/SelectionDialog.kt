package com.player

import android.content.Context
import android.view.View
import com.dalrolor.ClickActionLambda
import com.list.TextItemAdapter
import com.ncatC200000V251228.T210121.R
import com.sheet.SheetDialog

/**
 * Episode selection: picking an item hands it to [onSelect] and closes the sheet. The order
 * button flips the list between normal and reversed order.
 */
class SelectionDialog(
    context: Context,
    items: List<*>,
    label: (Any?) -> CharSequence,
    onSelect: (Any?) -> Unit,
) : SheetDialog(context, context.getString(R.string.selection_title)) {
    val listAdapter: TextItemAdapter =
        showEntries(items, label) {
            onSelect(it)
            dismiss()
        }

    init {
        orderButton.visibility = View.VISIBLE
        orderButton.setOnClickListener { ClickActionLambda(this, 15).invoke(it) }
    }
}
