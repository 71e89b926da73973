package com.solrenix.film.user.ui

import com.solrenix.film.user.R

/**
 * The change-password screen (route "user/mod_pwd"). The toolbar's back button closes the screen.
 */
class ModPwdActivity : AccountActivity(R.string.user_mod_pwd_title, 14)
