package com.solrenix.film.sb.data

/** The user's game profile. */
data class GameMe(val id: String = "", val nickname: String = "")
