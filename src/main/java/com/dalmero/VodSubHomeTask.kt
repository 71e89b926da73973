package com.dalmero

import android.net.Uri
import android.os.Bundle
import com.api.ServiceLocator
import com.api.VodApi
import com.c.ui.state.PageLoader
import com.c.ui.state.StateHelper
import com.network.Requests
import com.router.Router

/**
 * The home sub-page's initializers and "when done" actions; [kind] picks the branch: history
 * request done, the page loader, the state helper, subscribe request done (loads the channel's
 * home), the subscribe tip tapped, home request done.
 */
internal class VodSubHomeTask(private val fragment: VodSubHomeFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> fragment.loading = false
            1 -> return PageLoader(fragment.stateHelper)
            2 -> return StateHelper(fragment.stateLayout)
            3 -> {
                val sub = fragment.arguments?.getString("sub").orEmpty()
                val request = Requests.request(
                    ServiceLocator.get(VodApi::class.java).home(sub),
                    fragment,
                    VodSubHomeCallback(fragment, 4)
                )
                // A failure of the request goes to the callback's error branch.
                request.callback = VodSubHomeCallback(fragment, 5)
                request.results.add(VodSubHomeTask(fragment, 5))
            }
            4 -> Router.open(fragment.requireContext(), Uri.parse("app://vod/subscribe"), Bundle())
            5 -> {
                fragment.refreshLayout.finishRefresh()
                // The home result fills the list without the watch history row: put it back.
                if (fragment.homeData != null && fragment.navSection != null) {
                    fragment.refreshContent(false)
                }
            }
            else -> throw IllegalArgumentException("no task of kind $kind")
        }
        return Unit
    }
}
