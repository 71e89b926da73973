/*
 * Routes each of the home sub-page's events to one branch, chosen by the fixed kind number given
 * at construction, so one class serves as every callback of the page. The subscription result
 * decides whether the subscribe tip shows. Login and watch-history events rebuild the history row
 * held in the fragment's navSection, and they redraw the list through refreshContent only once
 * homeData has arrived. Kinds 3 and 9 pass their argument on unchanged to VodSubHomeCallback kinds
 * 0 and 3.
 */
package com.dalmero

import android.view.View
import com.app.UserStore
import com.c.data.Header
import com.c.data.VodListItem
import com.c.data.XuSimpleResult
import com.file.export.AppLog
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.ui.home.VodSubscribeTipView

/**
 * The home sub-page's callbacks; [kind] picks the branch and the argument's type:
 * 0 subscriptions loaded, 1 subscriptions failed, 3 back-to-top tapped, 4 a subscribe click
 * elsewhere, 6 user info changed, 7/8 watch history added/removed, 9 a subscription change,
 * 10 watch history loaded.
 */
internal class VodSubHomeHandler(private val fragment: VodSubHomeFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * The tip view is looked up on each read, so it is null once the fragment has no view, and the
     * visibility writes below then do nothing.
     */
    private val tipView: VodSubscribeTipView?
        get() = fragment.view?.findViewById(R.id.lyt_subscribe)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val result = any as XuSimpleResult<List<String>>
                // The tip invites a user who has subscribed to nothing yet.
                val subscribedNothing = result.isSuccess && result.data.isNullOrEmpty()
                // A failed result hides the tip, and so does a result holding at least one
                // subscription.
                tipView?.visibility = if (subscribedNothing) View.VISIBLE else View.GONE
            }
            1 -> {
                AppLog.error("subscribe $any")
                tipView?.visibility = View.GONE
            }
            3 -> VodSubHomeCallback(fragment, 0).invoke(any)
            4 -> fragment.requestSubscribe()
            6 -> {
                if (UserStore.isLogin()) {
                    fragment.loadHistory()
                } else if (fragment.navSection != null) {
                    fragment.navSection = null
                    if (fragment.homeData != null) fragment.refreshContent(false)
                }
            }
            7, 8 -> fragment.loadHistory()
            9 -> VodSubHomeCallback(fragment, 3).invoke(any)
            10 -> {
                val result = any as XuSimpleResult<List<VodListItem>>
                // A failed history load keeps whatever row is shown now.
                if (!result.isSuccess) return
                val history = result.data.orEmpty()
                // An empty history drops the row instead of showing an empty section; a history of
                // 5 items becomes a 3-column section of those 5.
                fragment.navSection = if (history.isEmpty()) null else VodSection(
                    cols = 3,
                    header = Header(fragment.getString(R.string.vod_history_title), "vod/history"),
                    data = history
                )
                // Without home data there is nothing to redraw yet; VodSubHomeTask kind 5 puts the
                // row back when the home request finishes.
                if (fragment.homeData != null) fragment.refreshContent(false)
            }
            else -> throw IllegalArgumentException("no handler of kind $kind")
        }
    }
}
