package com.c.data

import androidx.annotation.Keep

/** The API's reply envelope: a status [code] (0 is success), its message, and [data]. */
@Keep
data class XuSimpleResult<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T? = null,
) {
    val isSuccess: Boolean
        get() = code == 0
}
