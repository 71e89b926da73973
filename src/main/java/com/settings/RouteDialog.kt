package com.settings

import android.content.Context
import com.dalrolor.ClickActionLambda
import com.popup.PopupDialog

/**
 * A pop-up that offers to open a settings page: its button runs [kind] of [ClickActionLambda],
 * which opens the page's route from the clicked view's context and then closes the dialog; cancel
 * only closes it.
 */
open class RouteDialog(context: Context, title: CharSequence, button: CharSequence, kind: Int) :
    PopupDialog(context) {
    init {
        setTitleText(title)
        setNegative(context.getString(com.ncatC200000V251228.T210121.R.string.dialog_cancel)) { dismiss() }
        setPositive(button) { ClickActionLambda(this, kind).invoke(it) }
    }
}
