package com.c.ui.widget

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
 * A [LoadMoreAdapter] footer drawn as a thin line of [lineColor] with the status text in its middle.
 * A tap on the text in load more or error asks for the next page.
 */
open class CustomLoadMoreLineView(context: Context, private val lineColor: Int = Color.LTGRAY, private val clickKind: Int = 0) :
    LinearLayout(context), LoadMoreView {
    val vText = TextView(context)

    override val view: View get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(line(), LayoutParams(0, 1, 1f))
        addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { setMargins(pad, 0, pad, 0) })
        addView(line(), LayoutParams(0, 1, 1f))
        showStatus(DefaultLoadMoreView.DEFAULT_STATE)
    }

    private fun line(): View = View(context).apply { setBackgroundColor(lineColor) }

    override fun showStatus(status: Int) {
        vText.setText(DefaultLoadMoreView.statusText(status))
        val tappable = status == LoadMoreAdapter.STATUS_LOAD_MORE || status == LoadMoreAdapter.STATUS_ERROR
        vText.setOnClickListener(if (tappable) ClickDispatcher(this, clickKind) else null)
        vText.isClickable = tappable
    }
}
