package com.solrenix.film.user.ui

import com.solrenix.film.user.R

/**
 * The change-password-by-phone screen (route "user/mod_pwd_phone"). The toolbar's back button closes the screen.
 */
class ModPwdPhoneActivity : AccountActivity(R.string.user_mod_pwd_phone_title, 16)
