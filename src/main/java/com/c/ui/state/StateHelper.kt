package com.c.ui.state

import com.config.StateConfig

/** Switches a page's [StateLayout] between its content, the loading view and the error view. */
class StateHelper(private val layout: StateLayout) {
    private val config = StateConfig()

    fun config(): StateConfig = config

    fun showLoading() {
        config.loading?.invoke(layout)
    }

    fun showError() {
        config.error?.invoke(layout)
    }

    fun showContent() {
        layout.showContent()
    }
}
