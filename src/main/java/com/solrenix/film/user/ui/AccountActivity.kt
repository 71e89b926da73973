package com.solrenix.film.user.ui

import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The account and security screen (route "user/account"). The toolbar's back button, case [backCase]
 * of [ClickDispatcher], closes the screen. The other screens of this layout are this one with their
 * own title.
 */
open class AccountActivity(private val titleId: Int = R.string.user_account_title, private val backCase: Int = 7) :
    XuArchActivity(R.layout.activity_user_simple) {

    override fun initView() {
        setupStatusBar()
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(titleId)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, backCase))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
