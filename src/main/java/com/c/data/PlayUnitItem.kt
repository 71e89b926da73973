package com.c.data

/**
 * A play unit: [count] is how often it has played, [playAd] the ad setting stored for its [id].
 */
data class PlayUnitItem(val id: String, val count: Int, val playAd: Int)
