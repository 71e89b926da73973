package com.config

import android.view.View
import androidx.annotation.DrawableRes
import com.c.ui.state.StateLayout

/**
 * How a page's [StateLayout] shows its states: the images of the loading and error views, the
 * retry button's listener, and the functions that set up the state view for loading and error.
 */
class StateConfig {
    @DrawableRes
    var loadingImage: Int = android.R.drawable.ic_popup_sync
    @DrawableRes
    var errorImage: Int = android.R.drawable.ic_dialog_alert
    var retryListener: View.OnClickListener? = null
    var loading: ((StateLayout) -> Unit)? = null
    var error: ((StateLayout) -> Unit)? = null
}
