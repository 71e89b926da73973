package com.b.rv.loadmore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.loadmore.LoadMoreAdapter
import com.loadmore.LoadMoreView
import com.ncatC200000V251228.T210121.R
import com.ui.handlers.ClickDispatcher

/**
 * The default footer of [LoadMoreAdapter]: a spinner while loading, and a text for load more, no
 * more and error. A tap in load more or error asks for the next page.
 */
class DefaultLoadMoreView(context: Context) : LinearLayout(context), LoadMoreView {
    private val progress = ProgressBar(context)
    private val text = TextView(context)

    override val view: View get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size).apply { marginEnd = pad / 2 })
        addView(text)
        showStatus(DEFAULT_STATE)
    }

    override fun showStatus(status: Int) {
        progress.visibility = if (status == LoadMoreAdapter.STATUS_LOADING) View.VISIBLE else View.GONE
        text.setText(statusText(status))
        val tappable = status == LoadMoreAdapter.STATUS_LOAD_MORE || status == LoadMoreAdapter.STATUS_ERROR
        setOnClickListener(if (tappable) ClickDispatcher(this, 27) else null)
        isClickable = tappable
    }

    companion object {
        /** The status a new footer shows before its adapter binds it. */
        const val DEFAULT_STATE = LoadMoreAdapter.STATUS_LOAD_MORE

        @JvmStatic
        fun statusText(status: Int): Int = when (status) {
            LoadMoreAdapter.STATUS_LOADING -> R.string.load_more_loading
            LoadMoreAdapter.STATUS_END -> R.string.load_more_end
            LoadMoreAdapter.STATUS_ERROR -> R.string.load_more_error
            else -> R.string.load_more_idle
        }
    }
}
