/*
 * Models a list section that is itself a list item, with a column count, an optional header and
 * child items. The public cols and data getters recompute on each read: data drops some VodNavLink
 * entries by url, and cols then follows the filtered size. The component functions, copy, equals,
 * hashCode and toString use the constructor values instead. So sections compare by what they were
 * built with, not by what they show.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem
import com.solrenix.film.sb.ui.CharDecoderUi

class VodSection3(
    cols: Int = 1,
    val header: Header? = null,
    data: List<VodListItem>
) : VodListItem {
    // Values as passed in; the public cols and data getters derive their results from them.
    private val rawCols: Int = cols
    private val rawData: List<VodListItem> = data

    /** A section with at most four visible items uses one column per item. */
    val cols: Int
        get() {
            val size = data.size
            // The size is counted after filtering. Three visible items give 3 columns, six give
            // rawCols, and an empty section gives 0 whatever was passed.
            return if (size <= 4) size else rawCols
        }

    /** The items without the navigation links whose url contains one of the excluded markers. */
    val data: List<VodListItem>
        get() {
            val list = ArrayList<VodListItem>()
            for (item in rawData) {
                // Only VodNavLink items are checked against the url markers; every other item
                // passes through unchanged.
                if (item is VodNavLink) {
                    val url = item.url
                    if (url.contains(CharDecoderUi.decodeShorts(ENCODED_TEXT, 15, 7, 1741))
                        || url.contains(CharDecoderUi.decodeShorts(ENCODED_TEXT, 32, 10, 904))
                    ) {
                        continue
                    }
                }
                list.add(item)
            }
            return list
        }

    /**
     * Destructuring yields the unfiltered constructor values, unlike the cols and data properties.
     */
    operator fun component1(): Int = rawCols

    operator fun component2(): Header? = header

    operator fun component3(): List<VodListItem> = rawData

    fun copy(
        cols: Int = rawCols,
        header: Header? = this.header,
        data: List<VodListItem> = rawData
    ): VodSection3 = VodSection3(cols, header, data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodSection3) return false
        if (rawCols != other.rawCols) return false
        if (header != other.header) return false
        return rawData == other.rawData
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals with the multiplier 31, so equal sections get
        // equal hashes.
        return (rawCols * 31 + (header?.hashCode() ?: 0)) * 31 + rawData.hashCode()
    }

    override fun toString(): String {
        // The literal pieces of the text are decoded from ENCODED_TEXT at fixed offsets and
        // lengths, with the raw fields appended between them.
        val builder = StringBuilder(CharDecoderUi.decodeShorts(ENCODED_TEXT, 42, 17, 1570))
        builder.append(rawCols)
        builder.append(CharDecoderUi.decodeShorts(ENCODED_TEXT, 59, 9, 2529))
        builder.append(header)
        builder.append(CharDecoderUi.decodeShorts(ENCODED_TEXT, 68, 7, 2737))
        builder.append(rawData)
        builder.append(CharDecoderUi.decodeShorts(ENCODED_TEXT, 75, 1, 2351))
        return builder.toString()
    }

    companion object {
        private val ENCODED_TEXT = shortArrayOf(
            716, 713, 732, 713, 1071, 1066, 1087, 1066, 499, 481, 503, 486, 503, 502,
            502, 1711, 1727, 1698, 1722, 1726, 1704, 1727, 2999, 2972, 2976, 2990, 2978, 2993, 2995, 2982, 2995, 2989,
            1001, 1016, 1016, 983, 1003, 1005, 998, 1020, 1005, 1018, 1652, 1613, 1606, 1649, 1607, 1601, 1622, 1611,
            1613, 1612, 1553, 1546, 1601, 1613, 1614, 1617, 1567, 2509, 2497, 2441, 2436, 2432, 2437, 2436, 2451, 2524,
            2717, 2705, 2773, 2768, 2757, 2768, 2700, 2310
        )
    }
}
