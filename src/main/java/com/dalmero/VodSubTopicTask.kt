package com.dalmero

import com.c.ui.state.PageLoader
import com.c.ui.state.StateHelper

/**
 * The topic sub-page's initializers and "when done" action; [kind] picks the branch:
 * 0 the state helper, 1 topic request done, 2 the page loader.
 */
internal class VodSubTopicTask(private val fragment: VodSubTopicFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> StateHelper(fragment.stateLayout)
        1 -> fragment.refreshLayout.finishRefresh()
        2 -> PageLoader(fragment.stateHelper)
        else -> throw IllegalArgumentException("no task of kind $kind")
    }
}
