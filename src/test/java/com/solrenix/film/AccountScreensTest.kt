/*
 * Robolectric tests that drive the settings and account screens against the test server from
 * StandInTest. Before each test, signIn launches MainActivity, requires its entryTime to turn
 * positive and keeps the account token, which later asserts use to read that user's record on the
 * server. Each test acts through a screen's binding views and then checks one of these: the
 * server's records, its log of requests, the latest toast or the activity the screen started. The
 * scan-login tests share openScan, qrImage, call and returnResult.
 */
package com.solrenix.film

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.app.UserStore
import com.common.LineStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.itembinding.ItemDomainLineBinding
import com.listeners.WebPageClient
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.main.ui.WebActivity
import com.solrenix.film.user.ui.MineFragment
import com.solrenix.film.user.ui.ModPwdEmailActivity
import com.solrenix.film.user.ui.MsgActivity
import com.solrenix.film.user.ui.NicknameActivity
import com.solrenix.film.user.ui.RedeemCodeActivity
import com.solrenix.film.user.ui.RegActivity
import com.solrenix.film.user.ui.ScanLoginActivity
import com.solrenix.film.user.ui.TgActivity
import java.net.URL
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/** Settings and account screens (F1-F10), signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : StandInTest() {

    /**
     * Token of the account signed in by signIn; server.user, server.code and server.password look
     * records up by it.
     */
    private lateinit var token: String
    /**
     * The main screen from signIn; openScan selects its mine tab, and returnResult delivers the
     * scan result to it.
     */
    private lateinit var main: MainActivity

    /** The first launch of the main screen signs the device in. */
    @Before
    fun signIn() {
        // setup() moves the activity through create, start and resume, so the sign-in starts here.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { main.entryTime > 0 })
        // The token is read only after entryTime is positive, so it belongs to the account this
        // launch signed in.
        token = UserStore.account().token
    }

    /**
     * Checking the teen-mode switch has to set teenMode to 1 on the server and then turn on the
     * local flag in UserStore.
     */
    @Test
    fun theTeenModeSwitchIsStoredOnTheServer() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Setting isChecked calls the switch's checked-change listener, so no click is needed.
        settings.binding.switchTeenMode.isChecked = true
        assertTrue(idleUntil { server.user(token).get("teenMode").asInt == 1 })
        // The local flag is awaited on its own, so a lag behind the server record does not fail
        // the test.
        assertTrue(idleUntil { UserStore.isTeenModeEnabled() })
    }

    /**
     * The line picker must list every line in LineStore and switch to the tapped one. The DoH
     * picker must list two entries and show the tapped one's name.
     */
    @Test
    fun theLineAndDohPickersListTheServersChoicesAndSwitchToTheChosenOne() {
        // At least two lines are needed, because the test picks the line at index 1.
        assertTrue(idleUntil { LineStore.lines().size > 1 })
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.layoutLine.performClick()
        val list = settings.lineSelectorLazy.recyclerView
        // The rows are bound after the click, so the row count is awaited rather than read at
        // once.
        assertTrue(idleUntil(16) { list.childCount == LineStore.lines().size })
        val second = LineStore.lines()[1]
        val row = list.getChildAt(1)
        // The row's data binding shows that row 1 holds the second line's name, so the tap below
        // picks that line.
        assertEquals(second.name, DataBindingUtil.getBinding<ItemDomainLineBinding>(row)!!.tvName.text.toString())
        row.performClick()
        // The choice must appear both in the settings label and as LineStore's current line.
        assertEquals(second.name, settings.binding.tvLine.text.toString())
        assertEquals(second.id, LineStore.currentLine()!!.id)

        // The DoH picker's local server: its resolver is built and its name shown.
        settings.binding.layoutDoh.performClick()
        val dohs = settings.dohSelectorLazy.recyclerView
        // Exactly two rows are expected, and the row at index 1 is tapped next.
        assertTrue(idleUntil(16) { dohs.childCount == 2 })
        dohs.getChildAt(1).performClick()
        assertEquals("本地DoH", settings.binding.tvDoh.text.toString())
    }

    /**
     * A confirmation that differs from the new password must not reach the server. Once the two
     * match, the password changes and the screen closes.
     */
    @Test
    fun thePasswordChangesWithTheSentCodeAndAMismatchIsRefused() {
        val screen = Robolectric.buildActivity(ModPwdEmailActivity::class.java).setup().get()
        screen.binding.btnSendCode.performClick()
        // Sending the code must store an editPwd code for this account on the server and then
        // disable the send button.
        assertTrue(idleUntil { server.code(token, "editPwd") != null })
        assertFalse(screen.binding.btnSendCode.isEnabled)

        // The sent code goes into the old-password field.
        screen.binding.etOldPwd.setText(server.code(token, "editPwd"))
        screen.binding.etNewPwd.setText("abc123")
        // abc124 differs from abc123 only in its last character, which makes this the mismatch
        // case.
        screen.binding.etConfirmPwd.setText("abc124")
        screen.binding.btnSubmit.performClick()
        // One idle of the main looper runs any posted work first, so a missing POST means the
        // request was never sent.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(server.log.contains("POST user/modify_password"))

        screen.binding.etConfirmPwd.setText("abc123")
        screen.binding.btnSubmit.performClick()
        assertTrue(idleUntil { server.password(token) == "abc123" })
        assertTrue(idleUntil { screen.isFinishing })
    }

    /**
     * The submit button stays disabled until text is entered. One submission adds exactly one
     * feedback record with that text and closes the screen.
     */
    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        assertFalse(screen.binding.submitButton.isEnabled)
        screen.binding.inputText.setText("片源很全")
        assertTrue(screen.binding.submitButton.isEnabled)
        // The size is taken before the click, so only this submission is counted.
        val before = server.feedback.size
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { server.feedback.size == before + 1 && screen.isFinishing })
        assertEquals("片源很全", server.feedback.last().get("content").asString)
    }

    /**
     * A link with an app scheme is handed to an app: shouldOverrideUrlLoading returns true and
     * starts an activity with that URI. The server's own page URL returns false and stays in the
     * WebView.
     */
    @Test
    fun theWebPageHandsPaymentAndChatLinksToTheirApps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "${server.url()}page/update")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The client is built around the screen directly, so its decision can be called without
        // loading a page.
        val client = WebPageClient(web)
        // A minimal WebResourceRequest in which only the URL varies. It always reports a
        // main-frame GET with a gesture, no redirect and no headers.
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(client.shouldOverrideUrlLoading(WebView(web), request("weixin://dl/business")))
        // The started activity's data must equal the link, so the URI is passed on unchanged.
        assertEquals(Uri.parse("weixin://dl/business"), shadowOf(web).nextStartedActivity.data)
        assertFalse(client.shouldOverrideUrlLoading(WebView(web), request("${server.url()}page/update")))
    }

    @Test
    fun aNewNicknameIsSavedOnTheServer() {
        val screen = Robolectric.buildActivity(NicknameActivity::class.java).setup().get()
        // The confirm button stays disabled until a nickname is typed. After the tap, the server
        // record must hold the new nickname.
        assertFalse(screen.binding.confirmButton.isEnabled)
        screen.binding.nicknameInput.setText("追剧人")
        assertTrue(screen.binding.confirmButton.isEnabled)
        screen.binding.confirmButton.performClick()
        assertTrue(idleUntil { server.user(token).get("nickname").asString == "追剧人" })
    }

    /**
     * The code is registered in upper case and typed in lower case, and the redemption must still
     * succeed. A second use, or a code that was never registered, must be refused.
     */
    @Test
    fun aRegisteredCodeIsRedeemedOnceAndAWrongOneIsRefused() {
        server.addRedeemCode("HD2026", 1)
        val screen = Robolectric.buildActivity(RedeemCodeActivity::class.java).setup().get()
        assertFalse(screen.binding.confirmButton.isEnabled)
        screen.binding.codeInput.setText("hd2026")
        assertTrue(screen.binding.confirmButton.isEnabled)
        screen.binding.confirmButton.performClick()
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        // After redemption, the user's record on the server reads vip 1.
        assertEquals(1, server.user(token).get("vip").asInt)

        // Each pair holds a code and the toast expected for it: the code just used, and one never
        // registered. Neither case may close the screen.
        for ((code, refusal) in listOf("HD2026" to "兑换码已被使用", "NOPE" to "兑换码无效")) {
            val again = Robolectric.buildActivity(RedeemCodeActivity::class.java).setup().get()
            again.binding.codeInput.setText(code)
            again.binding.confirmButton.performClick()
            assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == refusal })
            assertFalse(again.isFinishing)
        }
    }

    /**
     * A password shorter than six characters is refused with no account created. A valid password
     * creates exactly one account and closes the screen.
     */
    @Test
    fun registrationCreatesTheAccountAndAShortPasswordIsRefused() {
        val screen = Robolectric.buildActivity(RegActivity::class.java).setup().get()
        screen.binding.accountInput.setText("fan01")
        // The three-character password falls below the six-character minimum that the refusal
        // toast states.
        screen.binding.passwordInput.setText("123")
        screen.binding.confirmPasswordInput.setText("123")
        val accounts = server.accountCount()
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "密码至少6位" })
        // The account count is unchanged, so the refusal happened before any account was made.
        assertEquals(accounts, server.accountCount())

        screen.binding.passwordInput.setText("123456")
        screen.binding.confirmPasswordInput.setText("123456")
        // The button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen.binding.submitButton.performClick()
        assertTrue(idleUntil { server.accountCount() == accounts + 1 && screen.isFinishing })
    }

    /**
     * Opening the message centre must fetch the messages and give the pager two items. The read
     * button must then post read_all.
     */
    @Test
    fun theMessageCentreListsTheServersMessagesAndMarksThemRead() {
        val screen = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        assertTrue(idleUntil { screen.pager.adapter?.itemCount == 2 && server.log.contains("GET user/messages") })
        screen.readButton.performClick()
        assertTrue(idleUntil { server.log.contains("POST user/messages/read_all") })
    }

    /** A GET on the stand-in as another device would make it (the scan-login sessions). */
    private fun call(path: String): JsonObject = JsonParser.parseString(URL(server.url() + path).readText()).asJsonObject

    /**
     * Draws text as a 200 by 200 QR code bitmap. Pixel index i maps to column i % 200 and row i /
     * 200, and it is black where the matrix bit is set. For example, index 401 is column 1 of row
     * 2.
     */
    private fun qrImage(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val pixels = IntArray(200 * 200) { if (matrix.get(it % 200, it / 200)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888)
    }

    /** Taps the mine tab's scan entry; returns the request and the scan screen it started. */
    private fun openScan(): Pair<Intent, ScanLoginActivity> {
        main.selectTab("mine")
        // Idling lets the mine fragment lay out its entries before the view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val entries = main.fragmentNavigator.currentFragment!!.requireView().findViewById<ViewGroup>(com.solrenix.film.user.R.id.entries)!!
        // The row is found by the scan route's position in MineFragment.ENTRIES, not by a fixed
        // index.
        entries.getChildAt(MineFragment.ENTRIES.indexOfFirst { it.second == MineFragment.SCAN_ROUTE }).performClick()
        // The entry starts the scan screen for a result. Its intent both builds ScanLoginActivity
        // and matches the result in returnResult.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        return request to Robolectric.buildActivity(ScanLoginActivity::class.java, request).setup().get()
    }

    /**
     * Passes the scan screen's result code and intent to main as the answer to request.
     */
    private fun returnResult(request: Intent, scan: Activity) =
        shadowOf(main).receiveResult(request, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

    @Test
    fun aScannedCodeFromTheMineTabConfirmsItsSession() {
        val (request, scan) = openScan()
        // zxing misses about one generated code in a hundred; the screen then keeps scanning, and
        // the next session's code is shown.
        val session = (1..5).asSequence().map { call("auth/scan_session").get("data").asString }
            .first { scan.zxingView.decodeQRCode(qrImage(it)); scan.isFinishing }
        returnResult(request, scan)
        // The session is checked for confirmation only after the result has reached main.
        assertTrue(idleUntil { call("auth/scan_session/status?session=$session").getAsJsonObject("data").get("confirmed").asBoolean })
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "已确认登录" })
    }

    @Test
    fun anUndecodableImageKeepsScanningAndABlankCodeShowsTheMessage() {
        // Earlier scan_login posts are counted so the last assert sees only new ones.
        val logins = server.log.count { it == "POST user/scan_login" }
        val (request, scan) = openScan()
        // An all-white 200 by 200 bitmap holds no QR code, so the scan must fail and the screen
        // stay open.
        scan.zxingView.decodeQRCode(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("扫码失败,请对准二维码区域重试", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)
        // A code holding only a space does decode. Main then shows an error toast and sends no
        // scan-login request.
        scan.zxingView.decodeQRCode(qrImage(" "))
        returnResult(request, scan)
        assertEquals("扫码结果异常，请重试或者联系客服", ShadowToast.getTextOfLatestToast())
        assertEquals(logins, server.log.count { it == "POST user/scan_login" })
    }

    @Test
    fun theInvitePagesContactButtonOpensTheFeedbackScreen() {
        val page = open<TgActivity>("app://user/tg")
        page.binding.contactButton.performClick()
        // The contact button must start FeedbackActivity.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun theSettingsShowTheVersionWithTheChannel() {
        val settings = open<SettingActivity>("app://main/setting")
        // The version label is expected to join the version and the channel with a hyphen.
        assertEquals("v1.0-official", settings.binding.tvVersion.text.toString())
    }

    @Test
    fun theInvitePageShowsTheInviteCodeAndCopiesTheLink() {
        val page = Robolectric.buildActivity(TgActivity::class.java).setup().get()
        val info = server.user(token)
        // The invite code only has to appear somewhere in the label's text.
        assertTrue(idleUntil { page.binding.inviteCodeText.text.contains(info.get("inviteCode").asString) })
        page.binding.copyLinkButton.performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item must equal the server's shareUrl for this user.
        assertEquals(info.get("shareUrl").asString, clipboard.primaryClip!!.getItemAt(0).text)
        // The customer-service link opens the service page, not the share link.
        page.binding.serviceText.performClick()
        // The started activity receives userServicePath as its url extra.
        assertEquals(info.get("userServicePath").asString, shadowOf(page).nextStartedActivity.getStringExtra("url"))
    }
}
