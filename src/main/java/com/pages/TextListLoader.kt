package com.pages

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.c.data.XuSimpleResult
import com.c.ui.state.StateHelper
import com.ncatC200000V251228.T210121.R
import com.network.Requests
import com.solrenix.film.state.StateLayoutInitializer
import retrofit2.Call

/**
 * Loads one API call into the text rows of a page laid out as [R.layout.page_text_list]: the state
 * layout shows loading, then the rows ([rowsOf] the reply's data), or failed with a retry button
 * that runs [retry]. [onLoaded] gets the data of each successful load.
 */
class TextListLoader<T>(
    root: View,
    private val owner: LifecycleOwner,
    retry: View.OnClickListener,
    private val call: () -> Call<XuSimpleResult<T>>,
    private val rowsOf: (T) -> List<String>,
    private val onLoaded: (T) -> Unit = {},
) {
    private val rows: GridLayout = root.findViewById(R.id.rows)!!
    val state = StateHelper(root.findViewById(R.id.lyt_state)!!)

    init {
        val config = state.config()
        config.retryListener = retry
        config.loading = StateLayoutInitializer(config, 15)
        config.error = StateLayoutInitializer(config, 16)
    }

    /** The number of columns the rows are laid out in. */
    var columns: Int
        get() = rows.columnCount
        set(value) {
            rows.columnCount = value
        }

    /** Loads again; [showLoading] shows the loading view meanwhile. */
    fun load(showLoading: Boolean) {
        if (showLoading) state.showLoading()
        Requests.request(call(), owner) { result ->
            val data = result.data
            if (result.isSuccess && data != null) {
                onLoaded(data)
                show(rowsOf(data))
            } else {
                state.showError()
            }
        }.callback = { _: Throwable -> state.showError() }
    }

    private fun show(texts: List<String>) {
        rows.removeAllViews()
        val padding = (8 * rows.resources.displayMetrics.density).toInt()
        for (text in texts) {
            val row = TextView(rows.context)
            row.text = text
            row.setPadding(padding, padding, padding, padding)
            rows.addView(row)
        }
        state.showContent()
    }
}
