package com.c.data

/** A subscription change: the block [id] the user subscribed to ([subscribed]) or left. */
data class SubscribeResult(val id: String, val subscribed: Boolean)
