package com.network

import com.tencent.mmkv.MMKV

/** Network settings the user picks (kept in MMKV): the DNS-over-HTTPS server. */
class AppSettings private constructor() {
    /** The chosen DoH server's URL, or null when names resolve through the system DNS. */
    fun getDohConfig(): String? = MMKV.defaultMMKV().decodeString(KEY_DOH_URL)?.takeIf { it.isNotBlank() }

    fun setDohConfig(url: String?) {
        val kv = MMKV.defaultMMKV()
        if (url.isNullOrBlank()) kv.removeValueForKey(KEY_DOH_URL) else kv.encode(KEY_DOH_URL, url)
    }

    companion object {
        private const val KEY_DOH_URL = "dohUrl"

        @JvmField
        val INSTANCE = AppSettings()
    }
}
