package com.c.data

import androidx.annotation.Keep

/**
 * The API's reply envelope for one page of a paged list: a status [code] (0 is success), its
 * message, and the page [data].
 */
@Keep
data class XuSimplePage<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: XuPageData<T>? = null,
) {
    val isSuccess: Boolean
        get() = code == 0 && data != null
}

/** One page of a paged list: its [items] and the key of the following page, "" on the last one. */
@Keep
data class XuPageData<T>(
    val items: List<T> = emptyList(),
    val next: String = "",
)
