package com.c.ui.state

/** The first load of a page: the loading view of its [StateHelper] while it is showing. */
class PageLoader(private val helper: StateHelper) {
    var isShowing: Boolean = false
        private set

    fun show() {
        isShowing = true
        helper.showLoading()
    }

    fun hide() {
        isShowing = false
        helper.showContent()
    }
}
