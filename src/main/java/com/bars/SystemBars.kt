/*
 * Styles the system bars of an activity's window. A Bar sets one bar's colour or light look
 * through the decor view's visibility flags, and the two translucency helpers change window flags.
 */
package com.bars

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Status and navigation bar styling of an activity's window. */
object SystemBars {

    /**
     * status picks the bar: true for the status bar, false for the navigation bar.
     */
    class Bar(val window: Window, private val status: Boolean) {
        fun setColor(color: Int) {
            if (status) window.statusBarColor = color else window.navigationBarColor = color
        }

        /** Dark text and icons on a light status bar. */
        fun setDarkFont(dark: Boolean) = setLight(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark)

        /** Dark icons on a light navigation bar. */
        fun setDarkIcons(dark: Boolean) = setLight(
            if (status) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
            dark
        )

        @Suppress("DEPRECATION")
        private fun setLight(flag: Int, on: Boolean) {
            val decor = window.decorView
            // OR sets only this flag and AND with its inverse clears only it, so the other
            // visibility flags keep their values.
            decor.systemUiVisibility =
                if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
        }
    }

    fun statusBar(activity: Activity) = Bar(activity.window, true)

    fun navigationBar(activity: Activity) = Bar(activity.window, false)

    /** Lays the content out under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setStatusTranslucent(window: Window, translucent: Boolean) {
        // FLAG_TRANSLUCENT_STATUS is cleared whatever the argument, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar in statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = window.decorView
        // LAYOUT_FULLSCREEN lets the content lie under the status bar, and LAYOUT_STABLE keeps the
        // insets steady while the bars change.
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decor.systemUiVisibility =
            if (translucent) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
    }

    @Suppress("DEPRECATION")
    fun setNavigationTranslucent(window: Window, translucent: Boolean) {
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }
}
