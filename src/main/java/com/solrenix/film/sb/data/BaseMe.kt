package com.solrenix.film.sb.data

/** The user's info with their game account, whose [BaseMeGame.token] opens the game calls. */
data class BaseMe(val game: BaseMeGame = BaseMeGame())

data class BaseMeGame(val token: String = "")
