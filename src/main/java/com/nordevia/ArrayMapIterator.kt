package com.nordevia

import com.iteration.BaseIterator

/**
 * Walks entries in slot order, skipping null slots; index starts at -1 so the first advance lands
 * on slot 0.
 */
class ArrayMapIterator<T : Any>(@JvmField val source: ArrayMapStore<T>) : BaseIterator<T>() {
    @JvmField
    var index = -1

    override fun computeNext() {
        index++
        while (index < source.entries.size && source.entries[index] == null) index++
        if (index >= source.entries.size) {
            state = 2 // no more elements
            return
        }
        nextValue = source.entries[index] as T
        state = 1 // next value is ready
    }
}
