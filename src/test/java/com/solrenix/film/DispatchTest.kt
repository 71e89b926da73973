/*
 * Covers the players' load reports, the player settings sheet, and the code forms that bind a
 * phone, bind an email and reset a password. Players are opened through the router and built from
 * the recorded intent, and their reports are read from the server's load logs by their kind field.
 * Each form test first launches and destroys a main screen to sign in, then uses the account token
 * from UserStore to look up codes, users and passwords on the server. fill drives one form from
 * account to submit and is shared by all three form flows.
 */
package com.solrenix.film

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.LinearLayout
import android.widget.Button
import android.widget.EditText
import com.app.UserStore
import com.player.PlayerSettingDialog
import com.player.PlayerSettings
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.BindEmailActivity
import com.solrenix.film.user.ui.BindPhoneActivity
import com.solrenix.film.user.ui.ForgetActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.R as VideoR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/** The merged dispatchers' jobs: the players' load reports (C1/C2) and the code forms of F8. */
@RunWith(RobolectricTestRunner::class)
class DispatchTest : StandInTest() {

    @Test
    fun bothPlayersReportHowTheirStreamLoaded() {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-2"), Bundle())
        Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Polls every 50 ms until the server holds a report of kind vod; that report must carry
        // the episode id given in the route.
        assertTrue(idleUntil(tickMillis = 50) { server.loadLogs().any { it.get("kind").asString == "vod" } })
        assertEquals("1001-2", server.loadLogs().first { it.get("kind").asString == "vod" }.get("episodeId").asString)

        // The server's config, applied from the second launch on, opens the video tab.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first launch must both sign in and fetch the config before it is destroyed; the
        // second launch then opens the video tab.
        assertTrue(idleUntil { first.get().entryTime > 0 && server.log.contains("GET app/config") })
        first.destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().selectTab("video")
        assertTrue(idleUntil(tickMillis = 50) { server.loadLogs().any { it.get("kind").asString == "video" } })
        // The video tab's report names vod 1001.
        assertEquals("1001", server.loadLogs().first { it.get("kind").asString == "video" }.get("vodId").asString)
    }

    @Test
    fun theSettingDialogSetsTheSpeedAndThePictureSize() {
        val app = RuntimeEnvironment.getApplication()
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-1"), Bundle())
        val activity = Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Settings are picked only once playback has started.
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.currentPlayState == VideoView.STATE_PLAYING })
        // The title bar's last button opens the settings sheet: speeds first, then picture sizes.
        val buttons = activity.titleView.findViewById<LinearLayout>(VideoR.id.title_container)!!
        fun pick(position: Int) {
            // Each pick opens the sheet again through the title bar's last child before choosing a
            // row.
            buttons.getChildAt(buttons.childCount - 1).performClick()
            val list = (ShadowDialog.getLatestDialog() as PlayerSettingDialog).recyclerView
            list.scrollToPosition(position)
            assertTrue(idleUntil { list.findViewHolderForAdapterPosition(position) != null })
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // Row 2 must select 1.5×, both on the video view and in the stored settings.
        pick(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, activity.mVideoView.speed)
        assertEquals(1.5f, PlayerSettings.INSTANCE.getSpeed())

        // SPEEDS.size + 1 lands past the speed rows, on the row expected to select the 16:9
        // picture size.
        pick(PlayerSettings.SPEEDS.size + 1)
        assertEquals(BaseVideoView.SCREEN_SCALE_16_9, PlayerSettings.screenScale.value)
    }

    /** Types [account] into a code form, sends the code of [purpose], types [code] (or the sent one) and submits. */
    private fun fill(screen: android.app.Activity, account: String, purpose: String, code: String? = null, password: String = "") {
        screen.findViewById<EditText>(R.id.et_account)!!.setText(account)
        // Codes are kept on the server by token and purpose, so fill needs an account that is
        // already signed in.
        val token = UserStore.account().token
        // The earlier code for this purpose, so the wait accepts only a newly sent one.
        val before = server.code(token, purpose)
        val toasts = ShadowToast.shownToastCount()
        screen.findViewById<Button>(R.id.btn_send_code)!!.performClick()
        // The code is sent and its toast shown before the form is submitted.
        assertTrue(idleUntil { server.code(token, purpose).let { it != null && it != before } && ShadowToast.shownToastCount() > toasts })
        // A given code replaces the one the server sent, which is how the wrong-code case is
        // built.
        screen.findViewById<EditText>(R.id.et_code)!!.setText(code ?: server.code(token, purpose))
        // The lookup is asserted non-null, so every form passed to fill must have a new-password
        // field; it stays empty unless a password is given.
        screen.findViewById<EditText>(R.id.et_new_pwd)!!.setText(password)
        screen.findViewById<Button>(R.id.btn_submit)!!.performClick()
    }

    @Test
    fun bindingThePhoneUpdatesTheUserAndAWrongCodeIsRefused() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { main.get().entryTime > 0 })
        // Only the sign-in is needed from the main screen, so it is destroyed before the forms
        // open.
        main.destroy()
        val token = UserStore.account().token

        val wrong = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        // The code x must be refused: the latest toast is the refusal text and the user is not
        // marked as bound.
        fill(wrong, "13800138000", "bindPhone", code = "x")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertFalse(UserStore.currentUser().isBindPhone)

        val screen = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        fill(screen, "13800138000", "bindPhone")
        assertTrue(idleUntil { UserStore.currentUser().isBindPhone && screen.isFinishing })
        // The server's user record for this token must hold the bound phone.
        assertEquals("13800138000", server.user(token).get("phone").asString)
    }

    @Test
    fun theBoundEmailResetsThePassword() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { main.get().entryTime > 0 })
        main.destroy()
        val token = UserStore.account().token

        val bind = Robolectric.buildActivity(BindEmailActivity::class.java).setup().get()
        // The email is bound first, and the forget form then uses the same address.
        fill(bind, "fan@example.com", "bindEmail")
        assertTrue(idleUntil { bind.isFinishing })

        val forget = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        fill(forget, "fan@example.com", "forget", password = "secret1")
        // Success means the server holds the new password for this token and the form is
        // finishing.
        assertTrue(idleUntil { server.password(token) == "secret1" && forget.isFinishing })
    }
}
