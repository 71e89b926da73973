package com.nordevia

/**
 * Stands in for kotlin-reflect's ArrayMapImpl (kotlin.reflect.jvm.internal.impl.util), whose slot
 * array is private there: values kept in an array indexed by their int key, null for an empty slot.
 */
class ArrayMapStore<T : Any>(@JvmField var entries: Array<Any?>)
