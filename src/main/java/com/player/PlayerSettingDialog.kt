package com.player

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R
import com.sheet.SheetDialog

/** The player's settings sheet: picking an option hands it to [onPick] and closes the sheet. */
class PlayerSettingDialog(context: Context, options: List<String>, onPick: (String) -> Unit) :
    SheetDialog(context, context.getString(R.string.player_setting_title)) {
    init {
        closeButton.setOnClickListener { ClickActionLambda(this, 13).invoke(it) }
        showEntries(options, { it as String }) {
            onPick(it as String)
            dismiss()
        }
    }
}
