package com.popup

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.ncatC200000V251228.T210121.R

/** A notice with a title; its one button closes it. */
class NoticeDialog(context: Context, title: CharSequence, message: CharSequence) : PopupDialog(context) {
    init {
        setTitleText(title)
        setMessageText(message)
        setPositive(context.getString(R.string.dialog_ok)) { ClickActionLambda(this, 25).invoke(it) }
    }
}
