package com.popup

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R

/** Shows a message; its confirm button closes it. */
class MessageDialog(context: Context, message: CharSequence) : PopupDialog(context) {
    init {
        setMessageText(message)
        setPositive(context.getString(R.string.dialog_confirm)) { ClickActionLambda(this, 29).invoke(it) }
    }
}
