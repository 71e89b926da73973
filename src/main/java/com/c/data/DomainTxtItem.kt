package com.c.data

import kotlinx.serialization.Serializable

/** A domain whose DNS TXT record lists API endpoints, with its order of preference. */
@Serializable
data class DomainTxtItem(
    val domain: String = "",
    val sort: Int = 0,
)
