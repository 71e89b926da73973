package com.solrenix.film.user.ui

import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The code-login screen (route "user/login_code"). The toolbar's back button closes the screen.
 */
class LoginCodeActivity : XuArchActivity(R.layout.activity_user_simple) {

    override fun initView() {
        setupStatusBar()
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.user_login_code_title)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 13))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
