package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.b.bk.BKLinearLayout
import com.c.ui.arch.XuArchActivity
import com.extra.Extra
import com.listeners.ClickHandler
import com.solrenix.film.sb.R
import kotlin.reflect.KProperty

/** Plays a game: its page ([url] extra) full screen, with an exit button over it. */
class PlayActivity : XuArchActivity(R.layout.activity_sb_play) {
    val url: String by Extra()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
        findViewById<BKLinearLayout>(R.id.fl_exit)!!.setOnClickListener(ClickHandler(this, 26))
    }

    companion object {
        /** The delegated properties, as the callers that touch this screen's views read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PlayActivity::url)
    }
}
