package com.solrenix.film.video.data

/** A playback speed choice of the player. */
data class VodSpeed(val speed: Float)
