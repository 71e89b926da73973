package com.gamevm

import androidx.lifecycle.MutableLiveData
import com.solrenix.film.sb.data.GameMe

/** The signed-in user's game profile, for the game screens. */
object SGameVM {
    val sGameMe = MutableLiveData<GameMe>()

    fun updateSGameMe(me: GameMe) {
        sGameMe.postValue(me)
    }
}
