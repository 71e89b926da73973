package com.solrenix.film

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.app.UserStore
import com.listeners.WebPageClient
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity
import com.solrenix.film.user.ui.ModPwdEmailActivity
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

/** Settings and account screens (F1, F8, F9, F10), signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : StandInTest() {

    private lateinit var token: String

    /** The first launch of the main screen signs the device in. */
    @Before
    fun signIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 })
        token = UserStore.account().token
    }

    @Test
    fun theTeenModeSwitchIsStoredOnTheServer() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.switchTeenMode.isChecked = true
        assertTrue(idleUntil { server.user(token).get("teenMode").asInt == 1 })
        assertTrue(idleUntil { UserStore.isTeenModeEnabled() })
    }

    @Test
    fun thePasswordChangesWithTheSentCodeAndAMismatchIsRefused() {
        val screen = Robolectric.buildActivity(ModPwdEmailActivity::class.java).setup().get()
        screen.binding.btnSendCode.performClick()
        assertTrue(idleUntil { server.code(token, "editPwd") != null })
        assertFalse(screen.binding.btnSendCode.isEnabled)

        screen.binding.etOldPwd.setText(server.code(token, "editPwd"))
        screen.binding.etNewPwd.setText("abc123")
        screen.binding.etConfirmPwd.setText("abc124")
        screen.binding.btnSubmit.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(server.log.contains("POST user/modify_password"))

        screen.binding.etConfirmPwd.setText("abc123")
        screen.binding.btnSubmit.performClick()
        assertTrue(idleUntil { server.password(token) == "abc123" })
        assertTrue(idleUntil { screen.isFinishing })
    }

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        assertFalse(screen.binding.submitButton.isEnabled)
        screen.binding.inputText.setText("片源很全")
        assertTrue(screen.binding.submitButton.isEnabled)
        val before = server.feedback.size
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { server.feedback.size == before + 1 && screen.isFinishing })
        assertEquals("片源很全", server.feedback.last().get("content").asString)
    }

    @Test
    fun theWebPageHandsPaymentAndChatLinksToTheirApps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "${server.url()}page/update")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val client = WebPageClient(web)
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(client.shouldOverrideUrlLoading(WebView(web), request("weixin://dl/business")))
        assertEquals(Uri.parse("weixin://dl/business"), shadowOf(web).nextStartedActivity.data)
        assertFalse(client.shouldOverrideUrlLoading(WebView(web), request("${server.url()}page/update")))
    }
}
