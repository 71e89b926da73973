package com.common

import android.widget.EditText

/** Small text helpers for Java callers. */
object HashHelper {
    /** The trimmed text of [editText]. */
    @JvmStatic
    fun textOf(editText: EditText): String = editText.text?.toString()?.trim().orEmpty()

    /** [a] followed by [b]. */
    @JvmStatic
    fun concat(a: String, b: String): String = a + b
}
