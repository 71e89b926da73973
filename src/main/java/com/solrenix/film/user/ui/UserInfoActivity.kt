package com.solrenix.film.user.ui

import android.widget.TextView
import com.app.UserStore
import com.solrenix.film.user.R

/**
 * The profile screen (route "user/info"): the signed-in user's nickname. The toolbar's back button
 * closes the screen.
 */
class UserInfoActivity : AccountActivity(R.string.user_info_title, 26) {
    /** Shows the nickname again each time the screen starts, so an edit made meanwhile shows. */
    override fun onStateChanged(changed: Boolean) {
        requireViewById<TextView>(R.id.tv_content).text = getString(R.string.user_info_nickname, UserStore.info.nickname)
    }
}
