package com.solrenix.film.user.ui

import com.solrenix.film.user.R

/**
 * The set-login-password screen (route "user/mod_user_pwd"). The toolbar's back button closes the screen.
 */
class ModUserPwdActivity : AccountActivity(R.string.user_mod_user_pwd_title, 17)
