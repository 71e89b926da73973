package com.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A page fragment built from [layoutId]: [initView] sets up its views once they exist, and the
 * first time the page is shown (resumed) [reload] loads its content. [retry] keeps an action
 * that runs the next time the page is shown again.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var loaded = false
    private var pendingRetry: ((Any?) -> Unit)? = null

    abstract fun initView()

    /** Loads the page's content; [error] is true when it follows a failure or a refresh. */
    abstract fun reload(error: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaded = false
        initView()
    }

    override fun onResume() {
        super.onResume()
        onPageResume()
    }

    /** The page is shown: the first time it loads, later it runs a retry left by [retry]. */
    open fun onPageResume() {
        if (!loaded) {
            loaded = true
            reload(false)
            return
        }
        val action = pendingRetry ?: return
        pendingRetry = null
        action(null)
    }

    /** Keeps [action] to run when the page is shown again (after a failed load). */
    fun retry(action: (Any?) -> Unit) {
        pendingRetry = action
    }
}
