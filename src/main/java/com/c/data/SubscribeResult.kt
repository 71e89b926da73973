package com.c.data

/** A subscription change of the feed block [id] (subscribed to or left). */
data class SubscribeResult(val id: String)
