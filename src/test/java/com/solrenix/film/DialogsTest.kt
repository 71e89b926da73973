/*
 * Checks close buttons, the games section's menu dialogs and routes, and its server-backed lists.
 * Each test starts after signIn has launched a main screen and waited for entryTime. Routes go
 * through Router.open, and started() builds whichever activity the application was next recorded
 * as starting, using the class named in that intent. Dialogs are found with
 * ShadowDialog.getLatestDialog, so the click that opens one must come before the lookup.
 */
package com.solrenix.film

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dialogs.InfoDialog
import com.network.ApiClient
import com.router.Router
import com.settings.RouteDialog
import com.settings.SecurityPhoneDialog
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.sb.R
import com.solrenix.film.sb.ui.PlayLogActivity
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.solrenix.film.sb.ui.TradeWayActivity
import com.solrenix.film.user.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Close buttons, the games section's dialogs and routes, and its lists. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest : StandInTest() {
    /**
     * Set by signIn before each test; used by the menu test to switch tabs.
     */
    private lateinit var main: MainActivity

    /** The first launch of the main screen signs the device in. */
    @Before
    fun signIn() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 })
    }

    /** Starts the screen the route opened, as the system would. */
    private fun started(): Activity {
        // nextStartedActivity removes the recorded start it returns, so each route needs exactly
        // one started() call, or a later call builds the wrong screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The class is loaded by the name in the intent's component, so an intent without an
        // explicit component fails at component!!.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun open(route: String): Activity {
        Router.open(RuntimeEnvironment.getApplication(), Uri.parse("app://$route"), Bundle())
        return started()
    }

    @Test
    fun theCloseButtonsFinishTheirScreens() {
        // On each route's screen, the first ImageButton found is taken as the close button; the
        // route is passed as the assertion message so a failure names its screen.
        for (route in listOf("feedback", "main/setting", "web?isShowBar=1&url=about%3Ablank", "video/cast")) {
            val screen = open(route)
            views(screen.window.decorView).first { it is ImageButton }.performClick()
            assertTrue(route, screen.isFinishing)
        }
        // The game page closes through its own exit view, not an ImageButton.
        val game = open("sb/play?url=about%3Ablank")
        game.findViewById<View>(R.id.fl_exit)!!.performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun theGameMenusDialogsOpenTheirPagesAndClose() {
        main.selectTab("mine")
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.fragmentNavigator.currentFragment!!.requireView().findViewById<ViewGroup>(com.solrenix.film.user.R.id.entries)!!
        // The menu entry's position among the entries' children follows its index in
        // MineFragment.ENTRIES, matched on the route paired with it.
        entries.getChildAt(MineFragment.ENTRIES.indexOfFirst { it.second == "sb/menu" }).performClick()
        val menu = started()
        // Each pair is a menu button and the activity its dialog's positive button should start.
        for ((button, page) in listOf(R.id.btn_security_phone to SecurityConfirmActivity::class, R.id.btn_play_log to PlayLogActivity::class, R.id.btn_trade_way to TradeWayActivity::class)) {
            menu.findViewById<View>(button)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as RouteDialog
            dialog.positiveButton.performClick()
            // Since nextStartedActivity removes what it returns, each round checks only the
            // activity its own dialog opened.
            assertEquals(page.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
            assertFalse(dialog.isShowing)
            // The security phone dialog must also carry an empty message.
            if (dialog is SecurityPhoneDialog) assertEquals("", dialog.message)
        }
    }

    @Test
    fun confirmingTheSecurityPhoneOpensItsSettings() {
        val confirm = open("sb/security_phone?phone=13800000000")
        confirm.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertTrue(confirm.isFinishing)
        // No screen is registered for the security settings yet, so the router logs the route it was asked for.
        assertTrue(ShadowLog.getLogsForTag("OoO.router").any { it.type == Log.WARN && it.msg.endsWith("sb/security_setting?phoneCode=13800000000") })
    }

    @Test
    fun theTradeWayAndPlayLogListTheServersItems() {
        // Each list's first row must show the given item text from the server. The wait is needed
        // because the list fills only after its request returns.
        for ((route, text) in listOf("sb/trade_way" to "新人代金券", "sb/play_log" to "星际棋局")) {
            val list = views(open(route).window.decorView).first { it is RecyclerView } as RecyclerView
            assertTrue(idleUntil(tickMillis = 50) { list.findViewHolderForAdapterPosition(0) != null })
            assertTrue(views(list.findViewHolderForAdapterPosition(0)!!.itemView).any { it is TextView && it.text == text })
        }
        // A token the server does not know fails the load, which an InfoDialog tells; its button closes it.
        ApiClient.authToken = "expired"
        open("sb/trade_way")
        // The as? cast yields null until the failure's InfoDialog is the latest dialog, so the
        // wait covers the response arriving.
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? InfoDialog)?.isShowing == true })
        val info = ShadowDialog.getLatestDialog() as InfoDialog
        info.positiveButton.performClick()
        assertFalse(info.isShowing)
    }
}
