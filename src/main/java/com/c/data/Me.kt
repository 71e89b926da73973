package com.c.data

import androidx.annotation.Keep

/** The signed-in user's own account info, as the "my info" call returns it. */
@Keep
data class Me(
    val id: String = "",
    val nickname: String = "",
    val isSignedIn: Boolean = false,
    val isBindPhone: Boolean = false,
    /** The bound phone number, "" for none. */
    val phone: String = "",
    val vip: MeVip = MeVip(),
    /** Links the server gives the account. */
    val urls: List<String> = emptyList(),
) {
    val isVip: Boolean
        get() = vip.type > 0
}

/** The user's membership; type 0 is none. */
@Keep
data class MeVip(val type: Int = 0)
