/*
 * Reuses the bind-email screen but swaps its form for the phone version: phone title and hint,
 * purpose "bindPhone", reply kind 2, and api.bindPhone.
 */
package com.solrenix.film.user.ui

import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/** The bind-phone screen (route "user/bind_phone"). */
class BindPhoneActivity : BindEmailActivity() {

    override fun showForm() {
        CodeForm(this, R.string.user_bind_phone_title, R.string.user_hint_phone, "bindPhone", 2, false, ClickDispatcher(this, 10)) { api, account, code, _ ->
            api.bindPhone(account, code)
        }
    }
}
