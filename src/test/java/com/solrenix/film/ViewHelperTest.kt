/*
 * Checks that the invite page's save button writes the share card as a JPEG of at most 300 KB
 * under the app's files directory and announces its path in a toast. The page is opened only after
 * the main screen's first launch has signed the device in.
 */
package com.solrenix.film

import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.TgActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The invite page's save button writes the share card as a JPEG of at most 300 KB under files/images (F7). */
@RunWith(RobolectricTestRunner::class)
class ViewHelperTest : StandInTest() {

    @Test
    fun theInvitePageSavesTheShareCardAsACompressedPicture() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 })
        val page = Robolectric.buildActivity(TgActivity::class.java).setup().get()
        page.binding.saveImageButton.performClick()
        // Saving finishes on a later looper turn, so this polls until a toast appears.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        val file = File(page.filesDir, "images/ncat_invite.jpeg")
        // 307200 is 300 × 1024 bytes, so the file must hold from 1 byte to 300 KB.
        assertTrue(file.isFile && file.length() in 1..307200)
        // The toast names the file's absolute path after a fixed prefix.
        assertEquals("已保存到 " + file.absolutePath, ShadowToast.getTextOfLatestToast())
    }
}
