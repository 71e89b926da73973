package com.solrenix.film.user.ui

import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The bind-phone screen (route "user/bind_phone"). The toolbar's back button closes the screen (ClickDispatcher kind 10); the rest is a [CodeForm].
 */
class BindPhoneActivity : XuArchActivity(R.layout.activity_user_bind) {

    override fun initView() {
        setupStatusBar()
        CodeForm(this, R.string.user_bind_phone_title, R.string.user_hint_phone, "bindPhone", 2, false, ClickDispatcher(this, 10)) { api, account, code, _ ->
            api.bindPhone(account, code)
        }
    }

    companion object {
        /** Read by the merged handlers (ClickDispatcher) before they act on this screen. */
        const val DEFAULT_STATE = 0
    }
}
