package com.c.ui.state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A frame around a page's content that can lay a state view (loading, error) over it. The state
 * view is made once, by the first provider asked for it, and kept.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var stateView: View? = null

    /** The state view, made by [provider] and added on top when there is none yet; shown. */
    fun getOrCreateView(provider: () -> Any?): View {
        val view = stateView ?: (provider() as View).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            stateView = it
        }
        showState(view)
        return view
    }

    /** Shows the content: the state view is hidden. */
    fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === stateView) View.GONE else View.VISIBLE
        }
    }

    private fun showState(view: View) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.INVISIBLE
        }
    }
}
