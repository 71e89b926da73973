package com.loadmore

import android.view.View

/** A footer view of [LoadMoreAdapter] that shows one of its statuses. */
interface LoadMoreView {
    val view: View

    /** Shows [status]: one of LoadMoreAdapter's STATUS_ values. */
    fun showStatus(status: Int)
}
