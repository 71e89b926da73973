package com.util

/**
 * A value made by [initializer] on first read and kept; [T] is the property's declared type, as
 * the merged initializer classes return Any.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lazyResult(initializer: Function0<*>): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { initializer.invoke() as T }
