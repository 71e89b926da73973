/*
 * AppDownload pairs a url with display text and hand-writes the data-class members for
 * destructuring, copying, equality and hashing. Every literal it emits comes from slices of one
 * shared short table, passed through a decoding helper with an offset, a length and a key.
 */
package com.c.data

import androidx.profileinstaller._u6dfu6e1u6e6u6e7u6df
import java.net.URLEncoder

class AppDownload(private val url: String, val text: String) {

    companion object {
        /**
         * The helper calls read contiguous slices of this table, from index 14 through the final
         * entry at index 58.
         */
        private val encodedShorts: ShortArray = shortArrayOf(2281, 2286, 2288, 720, 705, 732, 720, 2282, 2285, 2291,
            1596, 1581, 1584, 1596, 3189, 3177, 3177, 3181, 1511, 1510, 1524, 1471, 1450, 1349, 1365, 1352, 1360,
            1364, 1346, 1365, 1304, 1362, 1365, 1355, 1306, 2756, 2805, 2805, 2753, 2794, 2802, 2795, 2793, 2794,
            2788, 2785, 2733, 2800, 2807, 2793, 2744, 1994, 1990, 1938, 1923, 1950, 1938, 2011, 1137)
    }

    operator fun component1(): String = url

    operator fun component2(): String = text

    fun copy(url: String = this.url, text: String = this.text): AppDownload = AppDownload(url, text)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppDownload) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return text == other.text
    }

    /**
     * Both fields feed the hash, so it agrees with equals; url hash 1 and text hash 2 give
     * 1*31+2=33.
     */
    override fun hashCode(): Int = url.hashCode() * 31 + text.hashCode()

    // Always empty; the stored address is read through component1() and okUrl().
    fun getUrl(): String = ""

    /**
     * Returns url unchanged when it is blank or when it fails the decoded
     * pattern check; only otherwise is it form-encoded and appended to a decoded prefix.
     */
    fun okUrl(): String {
        if (url.isBlank()) {
            return url
        }
        // The prefix comparison is case-sensitive because ignoreCase is false.
        if (!url.startsWith(_u6dfu6e1u6e6u6e7u6df.`_ۣۣۡۤ`(encodedShorts, 14, 4, 3101), false)) {
            return url
        }
        // The whole url is form-encoded, so characters such as ':' and '/' become percent escapes.
        return _u6dfu6e1u6e6u6e7u6df.`_ۣۣۡۤ`(encodedShorts, 23, 12, 1319) + URLEncoder.encode(url,
            _u6dfu6e1u6e6u6e7u6df.`_ۣۣۡۤ`(encodedShorts, 18, 5, 1426))
    }

    override fun toString(): String {
        return _u6dfu6e1u6e6u6e7u6df.`_ۣۣۡۤ`(encodedShorts, 35, 16, 2693) + url +
            _u6dfu6e1u6e6u6e7u6df.`_ۣۣۡۤ`(encodedShorts, 51, 7, 2022) + text +
            _u6dfu6e1u6e6u6e7u6df.`_ۣۣۡۤ`(encodedShorts, 58, 1, 1112)
    }

}
