/*
 * Drives three background paths and reads their effects: the cinema screen's load log and click
 * report, the game profile fetched after a sign-in, and the merge of the server's announcements
 * into NotificationMMKV. Each test starts an activity or seeds stored state, then polls with
 * idleUntil until the effect appears in the server's logs or in shared state, since the work does
 * not finish on the calling thread.
 */
package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import com.app.UserStore
import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.common.NotificationMMKV
import com.gamevm.SGameVM
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Background reports and syncs (torvelia/ActionCallback): cinema reports, the game profile, announcements. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : StandInTest() {

    @Test
    fun theCinemaReportsTheClickOnItsLinkAndHowLongTheStreamTookToLoad() {
        val app = RuntimeEnvironment.getApplication()
        val url = server.url() + "media/1001/1.wav"
        // Router.open only records a start intent; the next line takes it from the application's
        // shadow so CinemaActivity gets vodId and url as extras.
        Router.open(app, Uri.parse("app://vod/cinema?vodId=1001&url=" + Uri.encode(url)), Bundle())
        Robolectric.buildActivity(CinemaActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue(idleUntil(tickMillis = 50) { server.loadLogs().any { it.get("kind").asString == "cinema" } })
        val log = server.loadLogs().first { it.get("kind").asString == "cinema" }
        // Both fields of the load log must echo the route's query parameters, url unchanged after
        // encoding and decoding.
        assertEquals("1001", log.get("vodId").asString)
        assertEquals(url, log.get("url").asString)
        // server.log holds entries of the form "METHOD path", so this checks that the click was
        // posted.
        assertTrue(server.log.contains("POST app/report/click"))
    }

    @Test
    fun aSignInFetchesTheAccountsGameProfile() {
        // The first launch signs the device in; back on the main screen that is a sign-in.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The lifecycle cycle runs only after entryTime is set, so the return to the screen
        // happens with a token already in UserStore.
        assertTrue(idleUntil { main.get().entryTime > 0 })
        main.pause().stop().restart().start().resume()
        // The uid comes from the server's record for the current token, so a profile for any other
        // account keeps the wait failing.
        val uid = server.user(UserStore.account().token).get("uid").asString
        assertTrue(idleUntil { SGameVM.sGameMe.value?.id == uid })
    }

    @Test
    fun theServersAnnouncementsAreMergedDroppingExpiredOverShownAndRemovedOnes() {
        // Stored before the start-up sync's reply: n1 shown past the server's 3 times, n0 gone
        // from the server; n2 on the server has expired.
        NotificationMMKV.announcementList = AnnouncementList(listOf(
            Announcement(id = "n1", displayTotal = 5),
            Announcement(id = "n3", lastDisplayAt = 9000, title = "old", displayTotal = 1),
            Announcement(id = "n0"),
        ))
        // The whole ordered id list is compared, so the server's n4 must come ahead of the stored
        // n3.
        assertTrue(idleUntil { NotificationMMKV.announcementList.list.map { it.id } == listOf("n4", "n3") })
        val n3 = NotificationMMKV.announcementList.list[1]
        // n3 no longer has the stored title "old", so its content comes from the server, while
        // displayTotal still reads the stored 1.
        assertEquals("新线路上线", n3.title)
        assertEquals(1L, n3.displayTotal)
    }
}
