package com.solrenix.film.user.data

/** An entry of the user page's menu, known by its [sku]. */
data class UserMenuItem(val sku: String = "")
