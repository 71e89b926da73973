package com.solrenix.film.user.ui

import com.solrenix.film.user.R

/**
 * The avatar screen (route "user/avatar"). The toolbar's back button closes the screen.
 */
class AvatarActivity : AccountActivity(R.string.user_avatar_title, 8)
