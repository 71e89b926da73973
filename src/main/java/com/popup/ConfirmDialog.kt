package com.popup

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.dalmero.ClickActionListener
import com.ncatC200000V251228.T210121.R

/** Asks to confirm [message]; confirming runs [onConfirm] and then closes the dialog. */
class ConfirmDialog(context: Context, message: CharSequence, @JvmField val onConfirm: () -> Unit) :
    PopupDialog(context) {
    init {
        setMessageText(message)
        setNegative(context.getString(R.string.dialog_cancel)) { ClickActionLambda(this, 27).invoke(it) }
        setPositive(context.getString(R.string.dialog_confirm), ClickActionListener(this, 14)::onClick)
    }
}
