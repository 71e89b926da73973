/*
 * Checks that an announcement stored by the start-up sync shows as a single notice when the main
 * screen starts, and that its button closes it and records the showing. The test waits on
 * NotificationMMKV until the sync has filled the list, then finds the notice among the dialogs
 * Robolectric recorded, and reads the stored entry back for its counters.
 */
package com.solrenix.film

import com.common.NotificationMMKV
import com.popup.NoticeDialog
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app's pop-ups: the server's announcements as notices on the main screen. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest : StandInTest() {

    @Test
    fun aDueAnnouncementShowsOnceAsANoticeAtStartItsButtonClosesItAndTheShowingCounts() {
        // The start-up sync has stored the server's announcements; the first is due.
        assertTrue(idleUntil { NotificationMMKV.announcementList.list.isNotEmpty() })
        // The activity is built only once the list is filled; built earlier, it would find nothing
        // to show.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // getShownDialogs keeps every dialog shown in the test, so matching the whole title list
        // proves exactly one notice.
        val notices = ShadowDialog.getShownDialogs().filterIsInstance<NoticeDialog>()
        assertEquals(listOf("会员限时折扣"), notices.map { it.titleView.text.toString() })
        notices[0].positiveButton.performClick()
        // The dismiss can land on a later looper turn, so this polls rather than checking at once.
        assertTrue(idleUntil { !notices[0].isShowing })
        val shown = NotificationMMKV.announcementList.list.first { it.id == "n1" }
        assertEquals(1L, shown.displayTotal)
        assertTrue(shown.lastDisplayAt > 0)
    }
}
