package com.dalmero

import android.view.View

/**
 * Click actions of the topic sub-page; [kind] 1: the error view's retry button shows the loading
 * view and loads again. The same branch as ClickActionListener case 1, which is not built yet.
 */
internal class VodSubTopicAction(private val fragment: VodSubTopicFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                fragment.stateHelper.showLoading()
                fragment.reload(true)
            }
            else -> throw IllegalArgumentException("no action of kind $kind")
        }
    }
}
