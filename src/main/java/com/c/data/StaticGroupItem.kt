package com.c.data

/** A static group; [hy] is its weight, the heaviest listed first. */
data class StaticGroupItem(val hy: Int)
