package com.tips

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.c.data.TipAction
import com.router.Router
import com.util.ContextUtils

/** Does what a reply's [TipAction] asks: shows its message, then opens its route if it has one. */
object TipActionHandler {
    @JvmStatic
    fun handle(activity: Activity, action: TipAction) {
        if (action.msg.isNotEmpty()) ContextUtils.toast(activity, action.msg)
        if (action.route.isNotEmpty()) Router.open(activity, Uri.parse(action.route), Bundle())
    }
}
