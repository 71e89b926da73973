package com.common

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** Objects kept in the default MMKV store as JSON. */
object Json {
    val gson = Gson()

    fun <T> load(key: String, type: Class<T>): T? =
        MMKV.defaultMMKV().decodeString(key)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    fun save(key: String, value: Any) {
        MMKV.defaultMMKV().encode(key, gson.toJson(value))
    }
}
