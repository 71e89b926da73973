/*
 * Makes property delegates backed by the default MMKV store, keyed only by the property's name, so
 * same-named properties in different classes share one stored value. An unset key reads as the
 * given default.
 */
package com.common

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Properties kept in the default MMKV store under the property's name. */
object Prefs {

    /**
     * The long delegate; its default is 0 unless given.
     */
    fun longPref(default: Long = 0L): ReadWriteProperty<Any, Long> = object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long =
            MMKV.defaultMMKV().decodeLong(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            MMKV.defaultMMKV().encode(property.name, value)
        }
    }

    /**
     * The boolean delegate; its default must always be given.
     */
    fun booleanPref(default: Boolean): ReadWriteProperty<Any, Boolean> = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            MMKV.defaultMMKV().decodeBool(property.name, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            MMKV.defaultMMKV().encode(property.name, value)
        }
    }
}
