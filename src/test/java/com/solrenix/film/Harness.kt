package com.solrenix.film

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.backend.StandInServer
import com.router.Router
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.video.ui.video.ShortVideoFragment
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** Test helpers: the backend stand-in the app is pointed at, and waiting on the main looper. */
object Harness {
    /** Starts the stand-in server and points the app at it (the "app.baseUrl" setting). */
    fun startServer(): StandInServer = StandInServer.startForApp()

    /**
     * Runs the main looper until [done] holds, while requests finish on other threads. With
     * [tickMillis] the clock moves on by that much each round, for work timed by it (the player).
     */
    fun idleUntil(tickMillis: Long = 0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMillis))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}

/** The view and every view under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The short-video tab, which the server's config, applied from the second launch on, opens. */
fun videoTab(): ShortVideoFragment {
    val first = Robolectric.buildActivity(MainActivity::class.java).setup()
    assertTrue(Harness.idleUntil { first.get().entryTime > 0 && StandInTest.server.log.contains("GET app/config") })
    first.destroy()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.selectTab("video")
    return main.fragmentNavigator.currentFragment as ShortVideoFragment
}

/** Opens [route] through the app's router and starts the activity it asked for. */
inline fun <reified T : Activity> open(route: String): T {
    val app = RuntimeEnvironment.getApplication()
    Router.open(app, Uri.parse(route), Bundle())
    return Robolectric.buildActivity(T::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

/** A test class whose tests run against one backend stand-in, started before them. */
abstract class StandInTest {
    /** A device's shared storage volume, which Robolectric leaves out. */
    @Before
    fun addStorage() {
        ShadowEnvironment.addExternalDir("storage")
    }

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
}
