/*
 * Robolectric test of the play-history screen's pull-to-refresh against the test server. Loads are
 * counted by GET vod/history entries in the server log. A pull must add a load, and while
 * editState.editing is set, a pull must end without one.
 */
package com.solrenix.film

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** List screens that refresh on an event through com.ui.dispatch.CallbackDispatcher (B3). */
@RunWith(RobolectricTestRunner::class)
class CallbackTest : StandInTest() {

    @Test
    fun aPullReloadsThePlayHistoryUnlessItIsBeingEdited() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // HistoryActivity is opened only after the main screen's entryTime is positive.
        assertTrue(idleUntil { main.entryTime > 0 })
        fun loads() = server.log.count { it == "GET vod/history" }
        val before = loads()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val refresh = history.binding.refreshLayout
        assertTrue(idleUntil { loads() > before })

        val loaded = loads()
        // autoRefresh(0) starts a pull with no delay and returns true when the pull begins.
        assertTrue(refresh.autoRefresh(0))
        assertTrue(idleUntil(16) { loads() > loaded && refresh.state == RefreshState.None })

        // While the records are being edited, a pull only ends.
        history.editState.editing = true
        val reloaded = loads()
        assertTrue(refresh.autoRefresh(0))
        // The state is read at once, before idling, to show that the pull really started.
        assertTrue(refresh.state != RefreshState.None)
        assertTrue(idleUntil(16) { refresh.state == RefreshState.None })
        assertEquals(reloaded, loads())
    }
}
