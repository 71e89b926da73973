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
    }

    /** Finds and sets up the screen's views; runs in onCreate after the content view is set. */
    open fun initView() {
    }

    /** Lays the screen out under a transparent status bar, with dark status bar icons. */
    @Suppress("DEPRECATION")
    fun fullScreenSimpleStyleMainLayout() {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
