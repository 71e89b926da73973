package com.settings

import com.c.data.Doh
import com.tencent.mmkv.MMKV

/** App-wide settings: the DNS-over-HTTPS choices and the chosen one's id, kept in MMKV. */
object AppSettings {
    private const val KEY_DOH_ID = "doh_id"

    /** The DNS-over-HTTPS resolvers offered in the settings. */
    @JvmStatic
    var dohList: List<Doh> = emptyList()

    /** Id of the chosen resolver; empty for the system DNS. */
    @JvmStatic
    var dohId: String
        get() = MMKV.defaultMMKV().decodeString(KEY_DOH_ID, "") ?: ""
        set(value) {
            MMKV.defaultMMKV().encode(KEY_DOH_ID, value)
        }
}
