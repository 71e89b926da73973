package com.solrenix.film.user.ui

import com.solrenix.film.user.R

/**
 * The code-login screen (route "user/login_code"). The toolbar's back button closes the screen.
 */
class LoginCodeActivity : AccountActivity(R.string.user_login_code_title, 13)
