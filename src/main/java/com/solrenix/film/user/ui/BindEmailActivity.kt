package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The bind-email screen (route "user/bind_email"), a [CodeForm] whose toolbar's back button closes
 * the screen; [BindPhoneActivity] is the same screen for the phone.
 */
open class BindEmailActivity : XuArchActivity(R.layout.activity_user_bind) {

    override fun initView() {
        setupStatusBar()
        showForm()
    }

    protected open fun showForm() {
        CodeForm(this, R.string.user_bind_email_title, R.string.user_hint_email, "bindEmail", 1, false, ClickDispatcher(this, 9)) { api, account, code, _ ->
            api.bindEmail(account, code)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
