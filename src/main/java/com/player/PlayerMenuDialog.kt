package com.player

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R
import com.sheet.SheetDialog

/** The player's "more" menu: picking an entry hands it to [onPick] and closes the menu. */
class PlayerMenuDialog(context: Context, entries: List<String>, onPick: (String) -> Unit) :
    SheetDialog(context, context.getString(R.string.player_menu_title)) {
    init {
        closeButton.setOnClickListener { ClickActionLambda(this, 17).invoke(it) }
        showEntries(entries, { it as String }) {
            onPick(it as String)
            dismiss()
        }
    }
}
