package com.solrenix.film

import android.os.Looper
import com.app.UserStore
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.MsgActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Account screens (F2, F3, F4, F6), signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest : StandInTest() {

    private lateinit var token: String

    @Before
    fun signIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 })
        token = UserStore.account().token
    }

    @Test
    fun aNewNicknameIsSavedOnTheServer() {
        val screen = Robolectric.buildActivity(NicknameActivity::class.java).setup().get()
        assertFalse(screen.binding.confirmButton.isEnabled)
        screen.binding.nicknameInput.setText("追剧人")
        assertTrue(screen.binding.confirmButton.isEnabled)
        screen.binding.confirmButton.performClick()
        assertTrue(idleUntil { server.user(token).get("nickname").asString == "追剧人" })
    }

    @Test
    fun aValidCodeIsRedeemedOnceAndAWrongOneIsRefused() {
        val screen = Robolectric.buildActivity(RedeemCodeActivity::class.java).setup().get()
        assertFalse(screen.binding.confirmButton.isEnabled)
        screen.binding.codeInput.setText("NOPE")
        assertTrue(screen.binding.confirmButton.isEnabled)
        screen.binding.confirmButton.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "兑换码无效" })
        assertEquals(0, server.user(token).get("vip").asInt)

        val again = Robolectric.buildActivity(RedeemCodeActivity::class.java).setup().get()
        again.binding.codeInput.setText("HD2026")
        again.binding.confirmButton.performClick()
        assertTrue(idleUntil { server.user(token).get("vip").asInt == 1 })
    }

    @Test
    fun registrationCreatesTheAccountAndAShortPasswordIsRefused() {
        val screen = Robolectric.buildActivity(RegActivity::class.java).setup().get()
        screen.binding.accountInput.setText("fan01")
        screen.binding.passwordInput.setText("123")
        screen.binding.confirmPasswordInput.setText("123")
        val accounts = server.accountCount()
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "密码至少6位" })
        assertEquals(accounts, server.accountCount())

        screen.binding.passwordInput.setText("123456")
        screen.binding.confirmPasswordInput.setText("123456")
        // The button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { server.accountCount() == accounts + 1 && screen.isFinishing })
    }

    @Test
    fun theMessageCentreListsTheServersMessagesAndMarksThemRead() {
        val screen = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        assertTrue(idleUntil { screen.pager.adapter?.itemCount == 2 && server.log.contains("GET user/messages") })
        screen.readButton.performClick()
        assertTrue(idleUntil { server.log.contains("POST user/messages/read_all") })
    }
}
