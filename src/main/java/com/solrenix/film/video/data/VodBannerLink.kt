/*
 * Holds a list of banner items and behaves like a data class: equality, hashing, copy and
 * destructuring all use the raw stored list. Only the public data property applies the url filter,
 * recomputing it on every read.
 */
package com.solrenix.film.video.data

import com.c.data.VodBannerItem
import com.solrenix.film.sb.ui.CharDecoderUi

class VodBannerLink(
    data: List<VodBannerItem> = emptyList(),
) {
    /**
     * Comparing two instances uses this unfiltered list, so they can differ even when their
     * filtered data matches.
     */
    private val items: List<VodBannerItem> = data

    // Leaves out banners whose url contains the encoded marker string.
    val data: List<VodBannerItem>
        get() = items.filter { !it.url.contains(CharDecoderUi.decodeShorts(encodedStrings, 22, 7, 2513)) }

    /**
     * Destructuring yields the raw list, not the filtered data property.
     */
    operator fun component1(): List<VodBannerItem> = items

    /**
     * The default carries over the unfiltered list, so banners hidden from data stay in the copy.
     */
    fun copy(data: List<VodBannerItem> = this.items): VodBannerLink = VodBannerLink(data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodBannerLink) return false
        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String =
        CharDecoderUi.decodeShorts(encodedStrings, 29, 19, 1606) + items +
            CharDecoderUi.decodeShorts(encodedStrings, 48, 1, 962)

    companion object {
        // Each decodeShorts call reads a slice of this array given by an offset, a length and a
        // key.
        private val encodedStrings = shortArrayOf(1762, 1767, 1778, 1767, 1143, 1138, 1127, 1138, 1468, 1464, 1453, 1440, 1440, 1450, 1468, 3051, 3065, 3055, 3055, 3054, 3070, 3059, 2483, 2467, 2494, 2470, 2466, 2484, 2467, 1552, 1577, 1570, 1540, 1575, 1576, 1576, 1571, 1588, 1546, 1583, 1576, 1581, 1646, 1570, 1575, 1586, 1575, 1659, 1003)
    }
}
