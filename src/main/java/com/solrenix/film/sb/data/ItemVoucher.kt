package com.solrenix.film.sb.data

import androidx.annotation.Keep

/** A trade voucher the user holds: its title and the amount it is worth. */
@Keep
data class ItemVoucher(
    val id: String = "",
    val title: String = "",
    val amount: String = "",
)
