package com.vodhome

/** Keys of the video feed's settings in the app config. */
object VodKeys {
    /** The search hints shown in the search tip at the end of a feed. */
    const val searchHint = "searchHint"
}
