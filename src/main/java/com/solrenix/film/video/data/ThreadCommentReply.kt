package com.solrenix.film.video.data

import androidx.annotation.Keep

/** A reply under a comment of a thread: who wrote it and what. */
@Keep
data class ThreadCommentReply(
    val id: String = "",
    val nickname: String = "",
    val content: String = "",
)
