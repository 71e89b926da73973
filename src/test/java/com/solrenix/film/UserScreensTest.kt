package com.solrenix.film

import com.app.UserStore
import com.backend.StandInServer
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Account screens (F2, F3), signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Harness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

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
}
