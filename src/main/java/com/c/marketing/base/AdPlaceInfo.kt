/*
 * Value type for one ad placement, holding its id, its items and a duration that defaults to zero.
 */
package com.c.marketing.base

import androidx.annotation.Keep

@Keep
data class AdPlaceInfo(val id: String, val items: List<ItemInfo>, val duration: Int = 0)
