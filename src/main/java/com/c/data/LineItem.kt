package com.c.data

/** A playback line (source) the user can switch to: [id] holds a number, [name] is shown. */
data class LineItem(val id: String, val name: String)
