/*
 * Toasts a server-sent tip's message and opens its route, skipping either when blank, not only
 * when empty.
 */
package com.tips

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.c.data.TipAction
import com.router.Router
import com.util.ContextUtils

/** Carries out a [TipAction] the server sent with a reply. */
object Animatable {
    @JvmStatic
    fun handleAction(activity: Activity, action: TipAction) {
        if (action.msg.isNotBlank()) {
            ContextUtils.toast(activity, action.msg)
        }
        if (action.route.isNotBlank()) {
            Router.open(activity, Uri.parse(action.route), Bundle())
        }
    }
}
