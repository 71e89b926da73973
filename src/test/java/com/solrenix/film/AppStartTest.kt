/*
 * Robolectric tests of start-up and the main screen against the test server from StandInTest. They
 * run with native graphics so that views can be drawn to a bitmap. The tests cover the service and
 * requests of a first launch, what a later launch fetches and which tabs the server config yields,
 * back-press handling, and tab selection from a new intent. They also cover the mine tab's
 * entries, the sign-in and sign-out events, the user-config export on a later start, and routing
 * of a url extra.
 */
package com.solrenix.film

import android.app.AppOpsManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.ViewGroup
import com.app.SwitchCallback
import com.app.UserStore
import com.c.download.ExDownloadService
import com.c.data.Tab
import com.discover.DiscoverFragment
import com.google.android.material.tabs.TabLayout
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.app.start.App
import com.solrenix.film.main.R
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.WebActivity
import com.solrenix.film.user.ui.MineFragment
import com.solrenix.film.user.ui.NicknameActivity
import com.torvelia.InitTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The program's start (A1), the main screen (A2) and the account events (A3), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : StandInTest() {

    /** The README's start command: a picture of the main screen, in target/start. */
    private fun screenshot(activity: MainActivity) {
        val decor = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; createBitmap throws if the width or
        // height is zero.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The folder comes from the screenshot.dir system property and defaults to target/start.
        val file = File(System.getProperty("screenshot.dir", "target/start"), "main-screen.png")
        file.parentFile.mkdirs()
        // use closes the stream after the PNG is written. PNG is lossless, so the quality value of
        // 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Returns the name of the Tab stored as each TabLayout tab's tag, in tab order.
     */
    private fun tabNames(activity: MainActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        return (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.tag as Tab).name }
    }

    @Test
    fun appStartsAndShowsTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The application object must be the app's own App class, which shows its start-up code
        // ran.
        assertTrue(app is App)
        // Start-up starts the download service with its INIT action.
        val service = shadowOf(app).nextStartedService
        assertEquals(ExDownloadService::class.java.name, service.component!!.className)
        assertEquals("androidx.media3.exoplayer.downloadService.action.INIT", service.action)
        // The count is taken before the activity starts, so the auto-login's new account shows as
        // exactly one more.
        val accounts = server.accountCount()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // First launch: auto-login creates the account on the server, then user info is fetched.
        assertTrue(idleUntil { activity.entryTime > 0 && server.log.contains("GET user/info") })
        assertEquals(accounts + 1, server.accountCount())
        // The uid is read from the server's record for the stored token, and it must then reach
        // userInfoState.
        val uid = server.user(UserStore.account().token)!!.get("uid").asString
        assertTrue(idleUntil { UserStore.userInfoState.uid == uid })
        // A first launch makes no version request, and the home fragment is shown.
        assertFalse(server.log.contains("GET app/version"))
        assertEquals("home", activity.fragmentNavigator.currentFragment?.tag)

    }

    @Test
    fun laterLaunchesCheckTheVersionAndShowTheServersTabs() {
        // The first launch runs until config is fetched and is then destroyed. The log is cleared
        // so that only the second launch's requests are checked.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { first.get().entryTime > 0 && server.log.contains("GET app/config") })
        first.destroy()
        val accounts = server.accountCount()
        server.log.clear()

        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { server.log.contains("GET user/info") && server.log.contains("GET app/version") })
        // No account is added on the second launch.
        assertEquals(accounts, server.accountCount())
        // The server's config opens the video menu and keeps the game and thread menus closed.
        val names = tabNames(later)
        assertTrue(names.containsAll(listOf("home", "discover", "video", "mine")))
        assertFalse(names.contains("sb") || names.contains("thread"))
        // Saves a picture of the screen once its tabs have been checked.
        screenshot(later)
    }

    /**
     * A first back press must not finish the activity and must show the back-press toast.
     */
    @Test
    fun aFirstBackPressOnTheMainScreenKeepsItAndAsksForASecond() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.main_toast_back_pressed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewIntentsTabExtraSelectsThatTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Half a second after start the first tab is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(idleUntil { server.log.contains("GET app/config") })
        // newIntent hands the running activity an Intent whose only content is the tab extra.
        controller.newIntent(Intent().putExtra("tab", "discover"))
        assertTrue(idleUntil { controller.get().fragmentNavigator.currentFragment is DiscoverFragment })
    }

    @Test
    fun theMineTabLeadsToTheAccountScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.entryTime > 0 })
        activity.selectTab("mine")
        val mine = activity.fragmentNavigator.currentFragment as MineFragment
        shadowOf(Looper.getMainLooper()).idle()
        val entries = mine.requireView().findViewById<ViewGroup>(com.solrenix.film.user.R.id.entries)!!
        // Entry 1 is expected to open NicknameActivity.
        entries.getChildAt(1).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Started activities are taken in order, and those without a component are skipped. The
        // sequence ends when the queue is empty, and first then throws.
        val started = generateSequence { app.nextStartedActivity }.first { it.component != null }
        assertEquals(NicknameActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun accountEventsReachTheMainScreenAndTheConfigSyncs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.entryTime > 0 && server.log.contains("GET user/info") })
        fun count(call: String) = server.log.count { it == call }

        // Signed in: the main screen fetches the user info again and syncs the app config.
        val infos = count("GET user/info")
        val configs = count("GET app/config")
        // SwitchCallback(1) with true is the signed-in event. The counts taken just before let the
        // check see only requests made after it.
        SwitchCallback(1).invoke(true)
        assertTrue(idleUntil { count("GET user/info") > infos && count("GET app/config") > configs })
        // Signed out: back to the home tab.
        activity.selectTab("mine")
        SwitchCallback(1).invoke(false)
        assertTrue(idleUntil { activity.fragmentNavigator.currentFragment?.tag == "home" })
    }

    @Test
    fun theNextStartFetchesMyInfoAndExportsTheUserConfig() {
        val app = RuntimeEnvironment.getApplication()
        // "All files access" granted: the app op for this package's uid.
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { first.get().entryTime > 0 })
        first.destroy()
        // The next start's user task fetches the signed-in user's own info.
        InitTask(4).invoke()
        val resolver = shadowOf(app.contentResolver)
        val file = ByteArrayOutputStream()
        // The stream collects what the app writes to the Downloads row with id 1, the URI the
        // app's insert is expected to return.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), file)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil { file.size() > 0 })
        // single() requires exactly one insert. That row must be named ncat_user_config.txt, and
        // the written text must contain the account's uid.
        val row = resolver.insertStatements.single()
        assertEquals("ncat_user_config.txt", row.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        assertTrue(file.toString().contains(UserStore.account().uid))
    }

    @Test
    fun theUrlExtraIsOpenedByTheRouter() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("url", "app://web?url=${server.url()}page/update")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.first { it.component != null }
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("${server.url()}page/update", started.getStringExtra("url"))
    }
}
