/*
 * At construction, fills a PopupDialog with the message, then gives its positive button the OK
 * label, shows the button and attaches a ClickActionListener tied to this dialog.
 */
package com.dialogs

import android.content.Context
import android.view.View
import com.dalmero.ClickActionListener
import com.ncatC200000V251228.T210121.R
import com.popup.PopupDialog

/** Tells [message]; its one button closes it. */
class InfoDialog(context: Context, message: CharSequence) : PopupDialog(context) {
    init {
        setMessageText(message)
        positiveButton.text = context.getString(R.string.dialog_ok)
        positiveButton.visibility = View.VISIBLE
        positiveButton.setOnClickListener(ClickActionListener(this, 2))
    }
}
