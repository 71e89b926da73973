/*
 * A pull-to-refresh header for the smart refresh layout, with a label and a spinner.
 * onStateChanged sets the label for each pull state and shows the spinner only from release
 * through refreshing. onFinish hides the spinner, shows success or failure, and returns how long
 * the header stays.
 */
package com.c.ui.widget

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.ncatC200000V251228.T210121.R

/**
 * The pull-to-refresh header of the home pages: a spinner and a line of text, kept below the
 * home top bar by a top padding.
 */
class DefaultHeaderMarginHomeTop(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    private val text = TextView(context)
    private val progress = ProgressBar(context)

    init {
        // With Translate, the header slides down together with the content instead of being
        // stretched.
        mSpinnerStyle = SpinnerStyle.Translate
        val density = resources.displayMetrics.density
        // At density 3 this is 132 px of top padding and 24 px of bottom padding.
        setPadding(0, (TOP_MARGIN_DP * density).toInt(), 0, (8 * density).toInt())
        gravity = Gravity.CENTER
        val size = (20 * density).toInt()
        // The spinner is 20 dp square and centred vertically; the label is centred in the header.
        addView(progress, LayoutParams(size, size).apply { addRule(CENTER_VERTICAL) })
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        text.setText(R.string.refresh_header_pull)
        progress.visibility = GONE
    }

    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> text.setText(R.string.refresh_header_pull)
            RefreshState.ReleaseToRefresh -> text.setText(R.string.refresh_header_release)
            // RefreshReleased comes just before Refreshing, so the spinner appears as soon as the
            // finger lifts.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                text.setText(R.string.refresh_header_refreshing)
                progress.visibility = VISIBLE
            }
            // None follows a finished refresh, so the hidden spinner is ready for the next pull.
            RefreshState.None -> progress.visibility = GONE
            else -> Unit
        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        progress.visibility = GONE
        text.setText(if (success) R.string.refresh_header_finish else R.string.refresh_header_failed)
        // The result label stays visible for 300 ms before the header closes.
        return 300
    }

    private companion object {
        /** The height of the home top bar the header sits under. */
        const val TOP_MARGIN_DP = 44
    }
}
