package com.c.ui.arch

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.c.data.LineItem

/**
 * Base activity of the app's screens: sets the given layout as the content view, then calls
 * [initView] once the views exist.
 */
abstract class XuArchActivity(@LayoutRes layoutId: Int) : AppCompatActivity(layoutId) {

    /** Plays a live line the user picked; set by screens that play live streams. */
    var playLiveEvent: ((LineItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData(false)
    }

    /** Loads the screen's data; runs in onCreate after [initView], and again on a refresh. */
    open fun loadData(isRefresh: Boolean) {
    }

    /** Finds and sets up the screen's views; runs in onCreate after the content view is set. */
    open fun initView() {
    }

    /** Whether the user was signed in when the screen last started; null before the first start. */
    private var signedIn: Boolean? = null

    override fun onStart() {
        super.onStart()
        val now = com.app.UserStore.isLogin()
        onStateChanged(signedIn != now)
        // A sign-in or sign-out since the last start goes out as the account event.
        if (signedIn != null && signedIn != now) com.app.SwitchCallback(1).invoke(now)
        signedIn = now
    }

    /**
     * Runs each time the screen starts; [changed] tells whether the sign-in state differs from the
     * last start (always true on the first). Screens that show the user's data reload it here.
     */
    open fun onStateChanged(changed: Boolean) {
    }

    /** Lays the screen out under a transparent status bar, with dark status bar icons. */
    @Suppress("DEPRECATION")
    fun fullScreenSimpleStyleMainLayout() {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** The account screens' status bar: the app config's colour, with dark icons on a light one. */
    fun setupStatusBar() {
        val color = com.app.AppConfig.statusBarColor
        val bar = com.bars.SystemBars.statusBar(this)
        bar.setColor(color)
        bar.setDarkFont(androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5)
    }
}
