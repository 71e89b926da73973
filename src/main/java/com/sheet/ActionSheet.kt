package com.sheet

import android.content.Context
import com.ncatC200000V251228.T210121.R

/** A list of actions from the bottom; picking one closes the sheet and runs [onAction] with it. */
class ActionSheet(context: Context, actions: List<String>, onAction: (String) -> Unit) :
    SheetDialog(context, "") {
    init {
        closeButton.setText(R.string.dialog_cancel)
        showEntries(actions, { it as String }) {
            dismiss()
            onAction(it as String)
        }
    }
}
