package com.sheet

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R

/** A list of actions from the bottom; picking one closes the sheet and runs [onAction] with it. */
class ActionSheet(context: Context, actions: List<String>, onAction: (String) -> Unit) :
    SheetDialog(context, "") {
    init {
        closeButton.setText(R.string.dialog_cancel)
        closeButton.setOnClickListener { ClickActionLambda(this, 12).invoke(it) }
        showEntries(actions, { it as String }) {
            dismiss()
            onAction(it as String)
        }
    }
}
