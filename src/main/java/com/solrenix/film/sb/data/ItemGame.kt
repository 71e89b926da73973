package com.solrenix.film.sb.data

import androidx.annotation.Keep

/** A game of the game list: its name, icon and one-line intro. */
@Keep
data class ItemGame(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val intro: String = "",
)
