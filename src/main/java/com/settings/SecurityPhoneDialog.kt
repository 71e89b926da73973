package com.settings

import android.content.Context
import com.ncatC200000V251228.T210121.R

/**
 * Asks the user to bind a security phone; [message] says why. Its button opens "sb/security_phone"
 * and clears the message.
 */
class SecurityPhoneDialog(context: Context) : RouteDialog(
    context,
    context.getString(R.string.security_phone_title),
    context.getString(R.string.security_phone_go),
    4,
) {
    var message: String = ""
        set(value) {
            field = value
            setMessageText(value)
        }
}
