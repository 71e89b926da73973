package com.viewext

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.router.Router
import com.zenveza.AndroidUtils

/** Clicks go to [onClick], a second one within a second of the last is dropped (AndroidUtils' debounce). */
fun View.setThrottledClickListener(onClick: (View) -> Unit) = AndroidUtils.setThrottledClickListener(this, onClick)

/** A tap on the view opens the app's [route] ("web?url=..."). */
fun View.setRouteLink(route: String) {
    setThrottledClickListener { Router.open(it.context, Uri.parse("app://$route"), Bundle()) }
}
