package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The forgotten-password screen (route "user/forget"). The toolbar's back button closes the screen; the rest is a [CodeForm].
 */
class ForgetActivity : XuArchActivity(R.layout.activity_user_bind) {

    override fun initView() {
        setupStatusBar()
        CodeForm(this, R.string.user_forget_title, R.string.user_hint_email, "forget", 3, true, ClickDispatcher(this, 11)) { api, account, code, password ->
            api.resetPassword(account, code, password)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
