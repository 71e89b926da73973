package com.c.data

/** A static group; [hy] is its weight, the heaviest listed first (ComparatorByKind kind 15). */
data class StaticGroupItem(val hy: Int)
