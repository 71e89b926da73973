package com.c.data

import androidx.annotation.Keep

/** What the server asks the app to do with a reply: show [msg], then open [route] when it has one. */
@Keep
data class TipAction(val msg: String = "", val route: String = "")
