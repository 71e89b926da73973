/*
 * Runs one of several reactions for VodSubTopicFragment, chosen by the kind given at construction.
 * Kinds 0 and 2 call reload(true). Kind 1 returns the list and app bar to the top. Kind 3 reloads
 * on a matching subscription result. Kind 4 builds the item list and banner from a topic result,
 * and the fallback branch handles failures. RetryState.count is shared with the home page's
 * callback: failures raise it and a success logs it and resets it to 0.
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
 * The argument's type follows kind: a View for 1, a SubscribeResult for 3, an
 * XuSimpleResult<VodHomeData> for 4 and a Throwable otherwise. A wrong type fails at its cast.
 */
internal class VodSubTopicCallback(
    private val fragment: VodSubTopicFragment,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> run {
                fragment.reload(true)
            }
            1 -> run {
                val o: View = any as View
                fragment.recyclerView.scrollToPosition(0)
                val params: ViewGroup.LayoutParams = fragment.appBarLayout.layoutParams
                // The app bar must sit in a CoordinatorLayout for the hard cast to work. Without
                // an AppBarLayout.Behavior, the safe cast yields null and the offset is left
                // alone.
                val behavior: AppBarLayout.Behavior? =
                    (params as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior
                if (behavior != null) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                o.visibility = View.GONE
            }
            2 -> run {
                fragment.reload(true)
            }
            3 -> run {
                val id: String = (any as SubscribeResult).id
                val dt: VodHomeData? = fragment.homeData
                if (dt != null) {
                    // Only a subscription whose id matches a loaded block triggers a reload. While
                    // homeData is null, results are ignored.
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
                    // The count is logged before the reset. Three earlier failures show 3 here,
                    // and the count returns to 0.
                    CounterLog.logInt(RetryState.count, "xxx ")
                    RetryState.count = 0
                    fragment.stateHelper.showContent()
                    val items: MutableList<Any> = fragment.items
                    // Clearing the fragment's list first means each result replaces the previous
                    // content entirely. With null data an empty list is submitted.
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
                        // The banner shows only when it has at least one entry. A null banner set
                        // or an empty one hides it.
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
                    fragment.retry(VodSubTopicCallback(fragment, 2))
                }
            }
            else -> run {
                val e: Throwable = any as Throwable
                CounterLog.logInt(RetryState.count, "xxx ")
                // The count is logged before the increment. From 0, two failures log 0 and then 1
                // and leave 2.
                RetryState.count++
                AppLog.error("FixHChannel Vod $e")
                // A cancellation is counted and logged, but no error state is shown and no retry
                // is scheduled.
                if (e !is CancellationException) {
                    fragment.stateHelper.showError()
                    fragment.retry(VodSubTopicCallback(fragment, 0))
                }
            }
        }
    }
}
