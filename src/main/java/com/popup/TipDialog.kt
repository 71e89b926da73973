package com.popup

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R

/** A short tip; its close button or a tap outside closes it. */
class TipDialog(context: Context, message: CharSequence) : PopupDialog(context) {
    init {
        setMessageText(message)
        setPositive(context.getString(R.string.dialog_close)) { ClickActionLambda(this, 26).invoke(it) }
        setCanceledOnTouchOutside(true)
    }
}
