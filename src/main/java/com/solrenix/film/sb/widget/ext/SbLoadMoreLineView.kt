package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.b.rv.loadmore.DefaultLoadMoreView
import com.loadmore.LoadMoreAdapter
import com.loadmore.LoadMoreView
import com.ui.handlers.ClickDispatcher

/**
 * The sb module's [LoadMoreAdapter] footer: a line with the status text in its middle, in white
 * for the module's dark pages. A tap on the text in load more or error asks for the next page
 * (ClickDispatcher kind 1).
 */
class SbLoadMoreLineView(context: Context) : LinearLayout(context), LoadMoreView {
    val vText = TextView(context)

    override val view: View get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        vText.setTextColor(Color.WHITE)
        addView(line(), LayoutParams(0, 1, 1f))
        addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { setMargins(pad, 0, pad, 0) })
        addView(line(), LayoutParams(0, 1, 1f))
        showStatus(DefaultLoadMoreView.DEFAULT_STATE)
    }

    private fun line(): View = View(context).apply { setBackgroundColor(Color.DKGRAY) }

    override fun showStatus(status: Int) {
        vText.setText(DefaultLoadMoreView.statusText(status))
        val tappable = status == LoadMoreAdapter.STATUS_LOAD_MORE || status == LoadMoreAdapter.STATUS_ERROR
        vText.setOnClickListener(if (tappable) ClickDispatcher(this, 1) else null)
        vText.isClickable = tappable
    }
}
