/*
 * Checks the video player's "more" menu, which opens bottom sheets for the video's details and for
 * its episodes. Each test opens the player through the router and waits for the view model's
 * detail. It then taps rows in the latest sheet, which is found through ShadowDialog, and checks
 * the next sheet and the player's state. Sheets animate in and out, so closing waits with the
 * clock moving in 50 ms ticks.
 */
package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.player.PlayerInfoDialog
import com.player.PlayerMenuDialog
import com.player.SelectionDialog
import com.router.Router
import com.sheet.SheetDialog
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The player's "more" menu with the video's details and episodes. */
@RunWith(RobolectricTestRunner::class)
class PlayerSheetsTest : StandInTest() {

    /**
     * Episode 1001-1 is requested, and the menu needs the detail loaded before it can fill its
     * sheets.
     */
    private fun player(): VodPlayerActivity {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-1"), Bundle())
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(idleUntil { player.viewModel.detail != null })
        return player
    }

    /**
     * The cast throws if a dialog of another type was shown last, so this must follow right after
     * the action that opens T.
     */
    private inline fun <reified T : SheetDialog> sheet(): T = ShadowDialog.getLatestDialog() as T

    /**
     * Rows are bound after layout, so the view holder is polled for before it is read as a
     * TextView.
     */
    private fun row(sheet: SheetDialog, position: Int): TextView {
        assertTrue(idleUntil { sheet.recyclerView.findViewHolderForAdapterPosition(position) != null })
        return sheet.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView as TextView
    }

    /**
     * The close button is only tapped once the sheet has had 300 ms to slide in.
     */
    private fun close(sheet: SheetDialog) {
        // The sheet slides in (250 ms) before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        sheet.closeButton.performClick()
        assertTrue(idleUntil(tickMillis = 50) { !sheet.isShowing })
    }

    @Test
    fun theMenuShowsTheVideosDetailsAndCloses() {
        val player = player()
        player.titleView.menuButton.performClick()
        val menu = sheet<PlayerMenuDialog>()
        // Menu row 0 opens the details sheet.
        row(menu, 0).performClick()
        val info = sheet<PlayerInfoDialog>()
        // The details show the name and the introduction on separate lines.
        assertEquals("${player.viewModel.detail!!.name}\n${player.viewModel.detail!!.intro}", info.messageView.text.toString())
        // Opening the details sheet closes the menu.
        assertTrue(idleUntil(tickMillis = 50) { !menu.isShowing })
        close(info)

        player.titleView.menuButton.performClick()
        close(sheet<PlayerMenuDialog>())
    }

    @Test
    fun theMenusEpisodesFlipTheirOrderAndPlayThePickedOne() {
        val player = player()
        player.titleView.menuButton.performClick()
        // Menu row 1 opens the episode list.
        row(sheet<PlayerMenuDialog>(), 1).performClick()
        val episodes = sheet<SelectionDialog>()
        // The episode names are taken in the view model's order, before the list is flipped.
        val names = player.viewModel.episodes().map { it.name }
        episodes.orderButton.performClick()
        assertTrue(episodes.orderButton.isSelected)
        // After the flip, the sheet lists the episodes in exactly the reverse order.
        assertEquals(names.reversed(), episodes.listAdapter.items.map { (it as VodEpisodeItem).name })
        row(episodes, 0).performClick()
        // Row 0 of the flipped list is the last episode, and it becomes the one playing.
        assertEquals(names.last(), player.viewModel.episodeName)
        assertTrue(idleUntil(tickMillis = 50) { !episodes.isShowing })
    }
}
