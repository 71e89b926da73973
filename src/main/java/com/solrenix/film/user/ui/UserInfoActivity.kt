package com.solrenix.film.user.ui

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.app.UserStore
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.user.R
import com.ui.handlers.ClickDispatcher

/**
 * The profile screen (route "user/info"): the signed-in user's nickname. The toolbar's back button
 * closes the screen.
 */
class UserInfoActivity : XuArchActivity(R.layout.activity_user_simple) {

    override fun initView() {
        setupStatusBar()
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.user_info_title)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 26))
    }

    /** Shows the nickname again each time the screen starts, so an edit made meanwhile shows. */
    override fun onStateChanged(changed: Boolean) {
        requireViewById<TextView>(R.id.tv_content).text = getString(R.string.user_info_nickname, UserStore.info.nickname)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
