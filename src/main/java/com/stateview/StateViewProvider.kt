/*
 * Fills a StateLayout's state view for one of two variants. It gets or creates the layout's
 * SimpleStateView, resets it and sets white text. It then sets the message and image the variant
 * names.
 */
package com.stateview

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.config.StateConfig
import com.ncatC200000V251228.T210121.R

/**
 * Shows a state of a [StateLayout] on a dark page: [variant] 23 loading, 24 the error with the
 * config's retry button.
 */
class StateViewProvider(private val config: StateConfig, private val variant: Int) : (StateLayout) -> Unit {
    override fun invoke(layout: StateLayout) {
        val view = layout.getOrCreateView { SimpleStateView(layout.context) } as SimpleStateView
        view.resetLayout()
        view.setTextColor(android.R.color.white)
        // Any other variant throws IllegalArgumentException after the view is already reset and
        // recoloured.
        when (variant) {
            23 -> {
                view.setMessage(R.string.state_default_loading)
                view.setImage(config.loadingImage)
                view.showContent()
            }
            24 -> {
                view.setMessage(R.string.state_default_error)
                view.setImage(config.errorImage)
                // The config's retry listener must be a View.OnClickListener, or this cast throws.
                view.setButton(true, R.string.state_default_btn_retry, config.retryListener as View.OnClickListener)
            }
            else -> throw IllegalArgumentException("unknown state view $variant")
        }
    }
}
