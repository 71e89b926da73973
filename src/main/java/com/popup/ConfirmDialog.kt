package com.popup

import android.content.Context
import com.ncatC200000V251228.T210121.R

/** Asks to confirm [message]; confirming runs [onConfirm] and then closes the dialog. */
class ConfirmDialog(context: Context, message: CharSequence, val onConfirm: () -> Unit) :
    PopupDialog(context) {
    init {
        setMessageText(message)
        setNegative(context.getString(R.string.dialog_cancel)) { dismiss() }
        setPositive(context.getString(R.string.dialog_confirm)) {
            onConfirm()
            dismiss()
        }
    }
}
