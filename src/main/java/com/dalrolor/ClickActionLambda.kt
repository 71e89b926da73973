/*
 * Dispatches one-argument callbacks for many screens through a single function object. The integer
 * kind picks one branch of a when expression, and the receiver is cast to the type that branch
 * needs. The argument is usually the clicked View, but some branches take a LineItem, a String, a
 * StartupScope, a PlayUnitItem or a collection element instead. If the receiver or argument does
 * not match a branch's casts, the call throws ClassCastException. Most branches return Unit. Kinds
 * 0 and 1 return strings, and kind 21 returns a copied item.
 */
package com.dalrolor

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.torvelia.AppInitializer
import com.torvelia.InitTask
import com.c.data.LineItem
import com.c.data.PlayUnitItem
import com.c.ui.arch.XuArchActivity
import com.common.Helpers
import com.databinding.ActivityArticleDetailBinding
import com.databinding.ActivityArticleListBinding
import com.databinding.ActivityCinemaBinding
import com.databinding.ActivityThreadArticleBinding
import com.databinding.ListPageBinding
import com.discover.DiscoverFragment
import com.google.android.material.appbar.AppBarLayout
import com.line.LinePicker
import com.list.ListAdapters
import com.player.CastAction
import com.player.PlayerInfoDialog
import com.player.PlayerListDialog
import com.player.PlayerMenuDialog
import com.player.PlayerSettingDialog
import com.player.SelectionDialog
import com.popup.ChoiceDialog
import com.popup.ConfirmDialog
import com.popup.MessageDialog
import com.popup.NoticeDialog
import com.popup.TipDialog
import com.router.Router
import com.solrenix.film.app.start.App
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.settings.PlayLogDialog
import com.settings.SecurityPhoneDialog
import com.settings.TradeWayDialog
import com.sheet.ActionSheet
import com.torvelia.StartupScope
import kotlinx.coroutines.launch

/**
 * Click and callback handlers shared by several screens; [kind] selects the action and
 * [receiver] is the object it works on.
 */
class ClickActionLambda(
    @JvmField
    val receiver: Any?,
    @JvmField
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Wraps a no-argument lambda as kind 18, so the invoke argument is ignored and the lambda's
     * result is returned.
     */
    constructor(action: () -> Any?) : this(action, 18)

    /**
     * Any kind outside 0 to 28 falls through to the MessageDialog branch at the end.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // This is an element formatter for a collection's text form. An element that is the
            // collection itself prints as a placeholder instead of recursing into its own
            // toString.
            0 ->
                if (arg === (receiver as kotlin.collections.AbstractCollection<*>)) "(this Collection)" else arg.toString()

            // This is the map-entry counterpart of kind 0. The key and the value are each checked
            // by identity against the map, so an entry holding the map as its value prints
            // "key=(this Map)".
            1 -> {
                val e = arg as Map.Entry<*, *>
                val m = receiver as kotlin.collections.AbstractMap<*, *>
                "${if (e.key === m) "(this Map)" else e.key}=${if (e.value === m) "(this Map)" else e.value}"
            }

            // Forwards the picked item to the activity's playLiveEvent callback. If that callback
            // is null, nothing happens.
            2 -> {
                val item = arg as LineItem
                (receiver as XuArchActivity).playLiveEvent?.invoke(item)
                Unit
            }

            3 -> {
                val item = arg as LineItem
                (receiver as LinePicker).demandPlaySourceEvent?.invoke(item)
                Unit
            }

            4 -> {
                val view = arg as View
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/security_phone")
                // Navigation runs before dismissal, using the context of the clicked view.
                Router.navigate(context, uri, bundle, null, Helpers.routeOptions(uri, "parse(...)"))
                val dialog = receiver as SecurityPhoneDialog
                // The message is cleared before dismissal.
                dialog.message = ""
                dialog.dismiss()
            }

            5 -> {
                val view = arg as View
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/play_log")
                Router.navigate(context, uri, bundle, null, Helpers.routeOptions(uri, "parse(...)"))
                (receiver as PlayLogDialog).dismiss()
            }

            6 -> {
                val view = arg as View
                val context = view.context
                val bundle = Bundle()
                val uri = Uri.parse("sb/trade_way")
                Router.navigate(context, uri, bundle, null, Helpers.routeOptions(uri, "parse(...)"))
                (receiver as TradeWayDialog).dismiss()
            }

            7 -> {
                val v = arg as View
                val f = receiver as ListPageBinding
                // Scrolling the list alone would leave a collapsed app bar collapsed. The offset
                // below is reset only when the behavior is an AppBarLayout.Behavior and its offset
                // is not already 0.
                f.recyclerView.scrollToPosition(0)

                // Expand the app bar again when jumping back to the top.
                val p = f.appBarLayout.layoutParams
                (p as CoordinatorLayout.LayoutParams).behavior.let { the ->
                    if (the is AppBarLayout.Behavior) {
                        if (the.topAndBottomOffset != 0) {
                            the.topAndBottomOffset = 0
                        }
                    }
                }
                // The clicked view, such as a back-to-top button, is hidden once the jump is done.
                v.visibility = View.GONE
                Unit
            }

            8 -> {
                arg as View
                val view = receiver as XuAdPauseView
                view.visibility = View.GONE

                // After the pause view is hidden, the player controls are shown again if a control
                // wrapper exists.
                view.controlWrapper?.show()
                Unit
            }

            9 -> {
                arg as View
                (receiver as CastAction).invoke()
                Unit
            }

            // The matching is case-sensitive. For example, "rank_topic" yields 2, because "topic"
            // is tested before "rank".
            10 -> {
                val ta = arg as String

                // The checks run in order and the first contains match wins; a string matching none of
                // the three selects tab 0.
                val tabIndex =
                    if (ta.contains("netflix", false)) {
                        1
                    } else if (ta.contains("topic", false)) {
                        2
                    } else if (ta.contains("rank", false)) {
                        3
                    } else {
                        0
                    }

                Helpers.logValue(tabIndex, "discover tabIndex ")

                val f = receiver as DiscoverFragment

                // Selects the tab only when it differs from the current position. This avoids
                // re-selecting the tab that is already active.
                if (tabIndex != f.tabLayout.value.selectedTabPosition) {
                    f.tabLayout.value.getTabAt(tabIndex)
                        ?.select()
                }

                // This check is independent of the tab choice, so a string can both switch tabs
                // and open a sub-tab.
                if (ta.contains("disTab", false)) {
                    // openDisTab runs in a coroutine tied to the fragment's lifecycle, not
                    // directly in the click handler.
                    f.lifecycleScope.launch {
                        f.openDisTab(ta)
                    }
                }
                Unit
            }

            11 -> {
                val v = arg as View
                val fj = receiver as ActivityCinemaBinding

                // Jumps to the top immediately, unlike kinds 19 and 23, which animate.
                fj.scrollView.scrollTo(0, 0)
                v.visibility = View.GONE
                Unit
            }

            12 -> {
                arg as View
                (receiver as ActionSheet).dismiss()
            }

            13 -> {
                arg as View
                (receiver as PlayerSettingDialog).dismiss()
            }

            14 -> {
                arg as View
                (receiver as PlayerInfoDialog).dismiss()
            }

            15 -> {
                val v = arg as View
                val view = receiver as SelectionDialog

                // Toggle the button state and hand the adapter a new list built from its items.
                if (!view.listAdapter.items.isEmpty()) {
                    v.setSelected(!v.isSelected())

                    ListAdapters.replaceItems(view.listAdapter, view.listAdapter.items.reversed())
                }
                Unit
            }

            16 -> {
                arg as View
                (receiver as PlayerListDialog).dismiss()
            }

            17 -> {
                arg as View
                (receiver as PlayerMenuDialog).dismiss()
            }

            18 -> {
                (receiver as Function0<*>).invoke()
            }

            19 -> {
                val v = arg as View
                val f = receiver as ActivityThreadArticleBinding

                val t: NestedScrollView = f.scrollView
                // Scrolling by the negated current offsets animates back to (0, 0). For example, a
                // scroll of (0, 840) is undone with smoothScrollBy(0, -840).
                t.smoothScrollBy(0 - t.getScrollX(), 0 - t.getScrollY())
                v.visibility = View.GONE
                Unit
            }

            // Registers the app's startup tasks.
            20 -> {
                val scope = arg as StartupScope
                val app = receiver as App

                // The tasks differ in their initializer and in the final numeric argument. Only
                // "ad" lists other tasks by name.
                StartupScope.task(scope, "mmkv", null, AppInitializer(app, 3), 126)

                StartupScope.task(scope, "user", null, InitTask(4), 126)

                StartupScope.task(scope, "env", null, AppInitializer(app, 4), 126)

                StartupScope.task(scope, "http", null, AppInitializer(app, 5), 126)

                StartupScope.task(scope, "device", null, AppInitializer(app, 6), 126)

                StartupScope.task(scope, "network", null, AppInitializer(app, 7), 118)

                StartupScope.task(scope, "base", null, InitTask(0), 118)

                StartupScope.task(scope, "coil", null, AppInitializer(app, 0), 118)

                StartupScope.task(scope, "video", null, AppInitializer(app, 1), 118)

                StartupScope.task(scope, "router", null, AppInitializer(app, 2), 118)

                StartupScope.task(scope, "view", null, InitTask(app, 2), 118)

                // "ad" names http, device and user through listOf; these strings must match the names
                // registered above.
                StartupScope.task(
                    scope,
                    "ad",
                    listOf("http", "device", "user"),
                    InitTask(app, 3),
                    54,
                )
                Unit
            }

            21 -> {
                val item = arg as PlayUnitItem
                // Looks up the item's id in the map and falls back to 0 when the id is absent. For
                // example, with the map {5=2}, an item with id 5 gets playAd 2 and an item with id
                // 7 gets 0. The returned copy carries the value, and the passed item is not
                // modified.
                val playAd = (receiver as LinkedHashMap<*, *>)[item.id] as Int?
                item.copy(playAd = playAd ?: 0)
            }

            22 -> {
                val v = arg as View
                val fj = receiver as ActivityArticleDetailBinding

                fj.scrollView.scrollTo(0, 0)
                v.visibility = View.GONE
                Unit
            }

            23 -> {
                val v = arg as View
                val fj = receiver as ActivityArticleListBinding

                val t: NestedScrollView = fj.scrollView
                // Same animated return to the top as kind 19, applied to the article list layout.
                t.smoothScrollBy(0 - t.getScrollX(), 0 - t.getScrollY())
                v.visibility = View.GONE
                Unit
            }

            24 -> {
                arg as View
                val view = receiver as ConfirmDialog

                // The confirm callback runs before dismissal, while the dialog is still showing.
                view.onConfirm()
                view.dismiss()
            }

            25 -> {
                arg as View
                (receiver as NoticeDialog).dismiss()
            }

            26 -> {
                arg as View
                (receiver as TipDialog).dismiss()
            }

            27 -> {
                arg as View
                (receiver as ConfirmDialog).dismiss()
            }

            28 -> {
                arg as View
                val of = receiver as ChoiceDialog

                // The flag is set before dismiss is called, so it is already true when the
                // dismissal runs.
                of.accepted = true
                of.dismiss()
            }

            else -> {
                // Any unrecognised kind is handled by this branch, which needs a MessageDialog
                // receiver.
                arg as View
                (receiver as MessageDialog).dismiss()
            }
        }
}
