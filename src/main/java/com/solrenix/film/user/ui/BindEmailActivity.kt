package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The bind-email screen (route "user/bind_email"). The toolbar's back button closes the screen (ClickDispatcher kind 9); the rest is a [CodeForm].
 */
class BindEmailActivity : XuArchActivity(R.layout.activity_user_bind) {

    override fun initView() {
        setupStatusBar()
        CodeForm(this, R.string.user_bind_email_title, R.string.user_hint_email, "bindEmail", 1, false, ClickDispatcher(this, 9)) { api, account, code, _ ->
            api.bindEmail(account, code)
        }
    }

    companion object {
        /** Read by the merged handlers (ClickDispatcher) before they act on this screen. */
        const val DEFAULT_STATE = 0
    }
}
