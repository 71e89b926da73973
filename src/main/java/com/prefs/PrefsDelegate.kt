package com.prefs

import com.tencent.mmkv.MMKV
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty

/**
 * A property kept in the MMKV store [storeId] under the property's name, as JSON; [default] is
 * read while nothing (or nothing readable) is stored.
 */
class PrefsDelegate<T>(
    private val storeId: String,
    private val serializer: KSerializer<T>,
    private val default: T,
) : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val json = MMKV.mmkvWithID(storeId).decodeString(property.name) ?: return default
        return try {
            Json.decodeFromString(serializer, json)
        } catch (e: Exception) {
            default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        MMKV.mmkvWithID(storeId).encode(property.name, Json.encodeToString(serializer, value))
    }

    companion object {
        /** Writes [value] through the delegate of [property] of [thisRef]. */
        @Suppress("UNCHECKED_CAST")
        fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
            when (property) {
                is KMutableProperty1<*, *> -> (property as KMutableProperty1<Any, Any?>).set(thisRef, value)
                is KMutableProperty0<*> -> (property as KMutableProperty0<Any?>).set(value)
                else -> throw IllegalArgumentException("${property.name} is read-only")
            }
        }
    }
}
