package com.player

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R
import com.sheet.SheetDialog

/** The play list: picking an item hands it to [onPick] and closes the list. */
class PlayerListDialog(
    context: Context,
    items: List<*>,
    label: (Any?) -> CharSequence,
    onPick: (Any?) -> Unit,
) : SheetDialog(context, context.getString(R.string.player_list_title)) {
    init {
        closeButton.setOnClickListener { ClickActionLambda(this, 16).invoke(it) }
        showEntries(items, label) {
            onPick(it)
            dismiss()
        }
    }
}
