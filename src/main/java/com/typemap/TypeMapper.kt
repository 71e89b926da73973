package com.typemap

import kotlinx.serialization.serializer

/** Names the type of items of [base]: each item's serial name (its "type" in the API's JSON). */
class TypeMapper private constructor(private val base: Class<*>) {
    /** The type name of [item], "" for null or an item that is not a serializable [base]. */
    fun map(item: Any?): String {
        if (item == null || !base.isInstance(item)) return ""
        return runCatching { serializer(item.javaClass).descriptor.serialName }.getOrDefault("")
    }

    companion object {
        fun of(base: Class<*>): TypeMapper = TypeMapper(base)
    }
}
