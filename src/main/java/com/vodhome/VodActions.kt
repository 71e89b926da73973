package com.vodhome

import android.view.View
import com.dalmero.VodSubHomeFragment

/**
 * Click actions of the video home; [kind] 29: the home sub-page's retry button shows the loading
 * view and loads again. The same branch as ClickDispatcher's default, which is not built yet.
 */
class VodActions(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            29 -> {
                val fragment = target as VodSubHomeFragment
                fragment.stateHelper.showLoading()
                fragment.reload(true)
            }
            else -> throw IllegalArgumentException("no action of kind $kind")
        }
    }
}
