package com.c.data

import androidx.annotation.Keep

/**
 * The API's reply envelope: a status [code] (0 is success), its message, and [data], which may be
 * absent even on success. A body without a code is no success.
 */
@Keep
data class XuSimpleNullResult<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T? = null,
    /** What the server asks the app to do with this reply, if anything. */
    val action: TipAction? = null,
) {
    val isSuccess: Boolean
        get() = code == 0
}
