package com.solrenix.film.user.ui

import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The change-password-by-phone screen (route "user/mod_pwd_phone"). The toolbar's back button closes the screen.
 */
class ModPwdPhoneActivity : XuArchActivity(R.layout.activity_user_simple) {

    override fun initView() {
        setupStatusBar()
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.user_mod_pwd_phone_title)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 16))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
