/*
 * Runs one of several reactions for VodSubHomeFragment, picked by the kind given at construction,
 * so one function type can serve as a click, refresh, observer, success or error handler. Kinds 1
 * and 2 both lead to reload(true). Kind 0 scrolls the list and app bar back to the top. Kind 3
 * reloads on a matching subscription result. Kind 4 turns a home-data result into the fragment's
 * item list, and the fallback branch handles failures. Success and failure share the global
 * RetryState.count: failures raise it and a success logs it and resets it.
 */
package com.dalmero

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.SubscribeResult
import com.c.data.VodBannerItem
import com.c.data.XuSimpleResult
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodTip
import com.file.export.AppLog
import com.dalrolor.ClickUtils
import com.config.ConfigStore
import com.debug.RetryState
import com.logging.CounterLog
import com.util.findBlockById
import com.vodhome.VodKeys
import java.util.concurrent.CancellationException

/**
 * The argument type depends on kind: a View for 0, a SubscribeResult for 3, an
 * XuSimpleResult<VodHomeData> for 4 and a Throwable otherwise. A mismatched argument fails at its
 * cast with ClassCastException.
 */
internal class VodSubHomeCallback(
    private val fragment: VodSubHomeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> run {
                val o: View = any as View
                fragment.recyclerView.scrollToPosition(0)
                val params: ViewGroup.LayoutParams = fragment.appBarLayout.layoutParams
                // The hard cast requires the app bar to sit in a CoordinatorLayout. The safe cast
                // gives null when no AppBarLayout.Behavior is attached, and then only the scroll
                // and the hide happen.
                val behavior: AppBarLayout.Behavior? =
                    (params as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior
                if (behavior != null) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                o.visibility = View.GONE
            }
            1 -> run {
                fragment.reload(true)
            }
            2 -> run {
                fragment.reload(true)
            }
            3 -> run {
                val id: String = (any as SubscribeResult).id
                val dt: VodHomeData? = fragment.homeData
                if (dt != null) {
                    // A reload happens only when the subscribed id names a block in the loaded
                    // data. Before any data has arrived nothing happens.
                    if (findBlockById(id, dt.blocks) != null) {
                        fragment.reload(true)
                    }
                }
            }
            4 -> run {
                val o: XuSimpleResult<VodHomeData> = (any as XuSimpleResult<VodHomeData>)
                val isSuccess: Boolean = o.isSuccess
                if (isSuccess) {
                    fragment.homeData = o.data
                    if (fragment.loader.isShowing) {
                        fragment.loader.hide()
                    }
                    // The count is logged before the reset. After two failures and then a success,
                    // the log shows 2 and the count returns to 0.
                    CounterLog.logInt(RetryState.count, "xxx ")
                    RetryState.count = 0
                    fragment.stateHelper.showContent()
                    val items: MutableList<Any> = fragment.items
                    // This is the fragment's shared list, so clearing it discards what
                    // refreshContent or an earlier result put there. With null data the adapter
                    // gets an empty list.
                    items.clear()
                    val dt: VodHomeData? = fragment.homeData
                    if (dt != null) {
                        val list: List<Any> = AppLog.toBlocks(dt.blocks).toMutableList()
                        items.addAll(list)
                        val keyword = ConfigStore.getStringList(VodKeys.searchHint)
                        // An empty configured hint list gives an empty hint.
                        val hintStr: String = keyword.firstOrNull() ?: ""
                        val tip: VodTip = VodTip(hintStr, "vod/search")
                        items.add(tip)
                        // A null banner set or an empty one hides the banner. One or more entries
                        // show it.
                        if (dt.banners != null && dt.banners.data.isNotEmpty()) {
                            fragment.banner.visibility = View.VISIBLE
                            val bannerList: List<VodBannerItem> = dt.banners.data
                            fragment.banner.setDatas(bannerList)
                        } else {
                            fragment.banner.visibility = View.GONE
                        }
                    }
                    ClickUtils.submit(fragment.adapter, items)
                } else {
                    fragment.stateHelper.showError()
                    fragment.retry(VodSubHomeCallback(fragment, 1))
                }
            }
            else -> run {
                val e: Throwable = any as Throwable
                CounterLog.logInt(RetryState.count, "xxx ")
                // The count is logged before the increment. Starting from 0, two failures log 0
                // and then 1 and leave the count at 2.
                RetryState.count++
                AppLog.error("FixHChannel Vod $e")
                // A cancelled request only updates the counter and the log. It shows no error
                // state and schedules no retry.
                if (e !is CancellationException) {
                    fragment.stateHelper.showError()
                    fragment.retry(VodSubHomeCallback(fragment, 2))
                }
            }
        }
    }
}
