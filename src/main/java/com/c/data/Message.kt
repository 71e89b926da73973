package com.c.data

import androidx.annotation.Keep

/** A message of the user's message centre; [kind] is "system" or "interactive". */
@Keep
data class Message(
    val id: String = "",
    val kind: String = "",
    val title: String = "",
    val content: String = "",
    val read: Boolean = false,
)
