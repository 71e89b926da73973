/*
 * Handles a click whose action is picked by a constructor kind; kind 0 opens a dialog, stores the
 * chosen server through DohManager and refreshes DohManager in the background.
 */
package com.dalrolor

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.solrenix.film.main.ui.DohSelectDialog
import com.zalrorix.DohManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Clicks by [kind]: 0 ("切换DOH" on an error state) lets the user pick another DNS-over-HTTPS server. */
class ClickAction(private val kind: Int) : View.OnClickListener {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var context = v.context
                // A view's context can be a wrapper around its Activity, so the chain of base
                // contexts is followed up to it; if none is an Activity, the cast below throws.
                while (context !is Activity && context is ContextWrapper) context = context.baseContext
                DohSelectDialog(context as Activity) { doh ->
                    DohManager.select(doh.id)
                    // The refresh runs in GlobalScope, so it is not cancelled when the view or
                    // screen goes away.
                    GlobalScope.launch { DohManager.refresh() }
                }.show()
            }
            else -> throw IllegalArgumentException("unknown click action $kind")
        }
    }
}
