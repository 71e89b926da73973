/*
 * Walks the store's entries array in order, skipping null slots and yielding each non-null entry;
 * index is the last slot visited, starting at -1.
 */
package com.nordevia


class ArrayMapIterator<T : Any>(@JvmField val source: ArrayMapStore<T>) : AbstractIterator<T>() {
    @JvmField
    var index = -1

    override fun computeNext() {
        index++
        while (index < source.entries.size && source.entries[index] == null) index++
        if (index >= source.entries.size) {
            done() // no more elements
            return
        }
        setNext(source.entries[index] as T) // next value is ready
    }
}
