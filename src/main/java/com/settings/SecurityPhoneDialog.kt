package com.settings

import android.content.Context
import com.ncatC200000V251228.T210121.R

/** Asks the user to bind a security phone; [message] says why. */
class SecurityPhoneDialog(context: Context) : RouteDialog(
    context,
    context.getString(R.string.security_phone_title),
    context.getString(R.string.security_phone_go),
    "sb/security_phone",
) {
    var message: String = ""
        set(value) {
            field = value
            setMessageText(value)
        }

    /** The message is cleared once the binding page opens. */
    override fun onRouted() {
        message = ""
    }
}
