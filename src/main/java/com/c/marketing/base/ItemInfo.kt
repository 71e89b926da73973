package com.c.marketing.base

import androidx.annotation.Keep

/** One ad item of an ad placement ([AdPlaceInfo]): its image and the page it opens. */
@Keep
data class ItemInfo(val image: String = "", val url: String = "")
