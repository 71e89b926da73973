package com.c.data

import kotlinx.serialization.Serializable

/** The stored list of TXT-record domains. */
@Serializable
data class DomainTxtList(
    val items: List<DomainTxtItem> = emptyList(),
)
