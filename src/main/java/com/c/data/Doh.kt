package com.c.data

import java.net.InetAddress

/** One DNS-over-HTTPS choice: its id, label, resolver URL and optional bootstrap addresses of that host. */
data class Doh(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val dohHosts: List<InetAddress>? = null,
)
