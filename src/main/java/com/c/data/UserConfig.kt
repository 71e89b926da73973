package com.c.data

import kotlinx.serialization.Serializable

/** The signed-in user's id and phone, exported as JSON to the public Downloads folder. */
@Serializable
data class UserConfig(val id: String, val phone: String)
