/*
 * Drives screens that open sheets, retry views and back arrows under Robolectric, and checks each
 * click through request counts in the server log and through dialog and activity state. Screens
 * are opened through the router and built from the intent it recorded. Sign-in comes from
 * launching the main screen, and a positive entryTime marks that it has finished. Retry views are
 * found by their visible retry text, not by id, so any shown TextView with that text counts. The
 * sheet tests rely on order: the screen is paused and stopped before the main screen launches,
 * then restarted.
 */
package com.solrenix.film

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.TextView
import com.app.UserStore
import com.dalmero.VodSubHomeFragment
import com.ncatC200000V251228.T210121.R
import com.router.Router
import com.sheet.ListSheet
import com.sheet.RecordSheet
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.user.ui.ModPwdEmailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.home.VodHomeFragment
import com.solrenix.film.video.ui.shelf.FavorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dispatchers' remaining cases on their screens: the episode and record sheets, the home channel's retry, a back arrow. */
@RunWith(RobolectricTestRunner::class)
class ClicksTest : StandInTest() {

    /**
     * Routes with an empty Bundle, then takes the next activity the application was asked to start
     * and builds T from that intent; setup() brings it to the resumed state before the controller
     * is returned.
     */
    private inline fun <reified T : android.app.Activity> open(route: String): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse(route), Bundle())
        return Robolectric.buildActivity(T::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Searches every view under root for a shown TextView whose text equals the retry string. It
     * returns null when none is visible, which the tests read as the load having succeeded or the
     * error view having gone.
     */
    private fun retry(root: View): View? = views(root).firstOrNull {
        it is TextView && it.isShown && it.text.toString() == root.context.getString(R.string.state_default_btn_retry)
    }

    /** The user leaves [screen] for the main screen, whose first launch signs the device in, and comes back. */
    private fun signInFrom(screen: ActivityController<*>) {
        // The screen is paused and stopped before sign-in and restarted and resumed after it, so
        // whatever it does on return runs after the sign-in has completed.
        screen.pause().stop()
        signIn()
        screen.restart().resume()
    }

    /** The first launch of the main screen signs the device in. */
    private fun signIn(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The assertion fails right here if entryTime never turns positive, rather than leaving a
        // later check to fail.
        assertTrue(idleUntil { main.entryTime > 0 })
        return main
    }

    @Test
    fun thePlayersEpisodesButtonShowsTheEpisodeSheetWhichRetriesAndReloadsOnSignIn() {
        val controller = open<VodPlayerActivity>("app://vod/detail?vodId=1001&episodeId=1001-2")
        val player = controller.get()
        assertTrue(idleUntil { player.viewModel.detail != null })
        // Counts the episode requests logged so far; comparing with before separates the requests
        // this test causes from those made while the player loaded.
        fun asked() = server.log.count { it == "GET vod/episodes" }
        val before = asked()
        player.binding.btnEpisode.performClick()
        val sheet = ShadowDialog.getLatestDialog() as ListSheet
        val root = sheet.window!!.decorView
        // Six children in the rows grid show that the episode list has loaded.
        assertTrue(idleUntil { root.findViewById<GridLayout>(R.id.rows)!!.childCount == 6 })

        // As after a failed load: the retry asks the server again.
        sheet.loadState().showError()
        // The button must exist after showError, hence the !!. The expected total of before + 2
        // counts the sheet's first load plus this retry.
        retry(root)!!.performClick()
        assertTrue(idleUntil { asked() == before + 2 && retry(root) == null })
        // Coming back signed in makes the still-open sheet load a third time.
        signInFrom(controller)
        assertTrue(idleUntil { asked() == before + 3 })

        // A closed sheet no longer loads on sign-in.
        sheet.dismiss()
        assertTrue(idleUntil(50) { !sheet.isShowing })
        // A sign-in is signalled by posting on loginEvent directly. The idle and the half-second
        // sleep give any request time to be logged, so a count still at before + 3 means the
        // dismissed sheet did not load.
        UserStore.loginEvent.post(Any())
        idleUntil { true }
        Thread.sleep(500)
        assertEquals(before + 3, asked())
    }

    @Test
    fun theFavouritesRecordSheetRefusedWhileSignedOutLoadsOnceSignedIn() {
        val controller = open<FavorActivity>("app://vod/favor")
        val favor = controller.get()
        // The toolbar TextView carrying the history title opens the record sheet; first() throws
        // if no such view exists.
        views(favor.toolbar).first { it is TextView && it.text.toString() == favor.getString(R.string.vod_history_title) }.performClick()
        val root = (ShadowDialog.getLatestDialog() as RecordSheet).window!!.decorView
        // While signed out the sheet's load is refused, which shows as a visible retry view.
        assertTrue(idleUntil { retry(root) != null })
        signInFrom(controller)
        // The retry view going away after the return shows that the sheet loaded once signed in.
        assertTrue(idleUntil { retry(root) == null })
    }

    @Test
    fun theHomeChannelFailedOfflineRetriesOnceOnline() {
        // History requests are counted before sign-in, so the later wait can tell when the
        // signed-in user's history has been asked for.
        val histories = server.log.count { it == "GET vod/history" }
        val main = signIn()
        lateinit var page: VodSubHomeFragment
        // The condition also stores the first VodSubHomeFragment in page once its list has rows.
        assertTrue(idleUntil {
            ((main.fragmentNavigator.currentFragment as? VodHomeFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<VodSubHomeFragment>()?.firstOrNull()?.also { page = it }?.recyclerView?.adapter?.itemCount ?: 0) > 0
        })
        val manager = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = shadowOf(manager)
        // The current network info is kept for restoring later; setting null makes the device look
        // offline to code that reads activeNetworkInfo.
        val online = manager.activeNetworkInfo
        network.setActiveNetworkInfo(null)
        // The user pulls once the signed-in user's history has come in and the first refresh has
        // closed: a later history result would show the content again, and a pull while it closes is ignored.
        assertTrue(idleUntil(16) {
            server.log.count { it == "GET vod/history" } > histories && !page.loading && page.refreshLayout.state == RefreshState.None
        })
        // autoRefresh(0) starts a pull-to-refresh with no delay; while offline this ends in the
        // channel's retry view.
        page.refreshLayout.autoRefresh(0)
        assertTrue(idleUntil(16) { retry(page.requireView()) != null })

        network.setActiveNetworkInfo(online)
        // Home loads are counted before the click, so a larger count shows the retry itself asked
        // the server.
        val loads = server.log.count { it == "GET vod/home" }
        retry(page.requireView())!!.performClick()
        assertTrue(idleUntil { server.log.count { it == "GET vod/home" } > loads && retry(page.requireView()) == null })
    }

    @Test
    fun thePasswordScreensBackArrowClosesIt() {
        val screen = Robolectric.buildActivity(ModPwdEmailActivity::class.java).setup().get()
        // The first ImageButton in the toolbar is taken as the back arrow; clicking it must leave
        // the activity finishing.
        views(screen.binding.toolbar).first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSettingsBackArrowClosesTheScreen() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        views(screen.binding.toolbar).first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }
}
