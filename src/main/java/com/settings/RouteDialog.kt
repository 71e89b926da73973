package com.settings

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.common.Helpers
import com.popup.PopupDialog
import com.router.Router

/**
 * A pop-up that offers to open a settings page: its button opens [route] from the clicked view's
 * context and then closes the dialog; cancel only closes it.
 */
open class RouteDialog(context: Context, title: CharSequence, button: CharSequence, route: String) :
    PopupDialog(context) {
    init {
        setTitleText(title)
        setNegative(context.getString(com.ncatC200000V251228.T210121.R.string.dialog_cancel)) { dismiss() }
        setPositive(button) { view ->
            val uri = Uri.parse(route)
            Router.navigate(view.context, uri, Bundle(), null, Helpers.routeOptions(uri, "parse(...)"))
            onRouted()
            dismiss()
        }
    }

    /** Runs after the route opened and before the dialog closes. */
    open fun onRouted() {
        // By default nothing is left to clear.
    }
}
