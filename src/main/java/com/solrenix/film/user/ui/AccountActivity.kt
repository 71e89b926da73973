package com.solrenix.film.user.ui

import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The account and security screen (route "user/account"). The toolbar's back button closes the screen.
 */
class AccountActivity : XuArchActivity(R.layout.activity_user_simple) {

    override fun initView() {
        setupStatusBar()
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.user_account_title)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 7))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
