package com.popup

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R

/**
 * A yes/no question. [onResult] gets [accepted] once the dialog is dismissed: true after the
 * confirm button, false after cancel, back or a tap outside.
 */
class ChoiceDialog(context: Context, message: CharSequence, onResult: (Boolean) -> Unit) :
    PopupDialog(context) {
    var accepted = false

    init {
        setMessageText(message)
        setNegative(context.getString(R.string.dialog_cancel)) { dismiss() }
        setPositive(context.getString(R.string.dialog_confirm)) { ClickActionLambda(this, 28).invoke(it) }
        setOnDismissListener { onResult(accepted) }
    }
}
