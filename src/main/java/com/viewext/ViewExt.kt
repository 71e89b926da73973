package com.viewext

import android.view.View
import com.zenveza.AndroidUtils

/** Clicks go to [onClick], a second one within a second of the last is dropped (AndroidUtils' debounce). */
fun View.setThrottledClickListener(onClick: (View) -> Unit) = AndroidUtils.setThrottledClickListener(this, onClick)
