package com.c.data

/** An announcement popup; [lastDisplayAt] is when it was last shown (ms), 0 if never. */
data class Announcement(val lastDisplayAt: Long = 0L)
