/*
 * A games-section web screen: it loads the url extra into a WebView with JavaScript enabled, under
 * a CenteredTitleBar whose navigation button runs ClickHandler case 28.
 */
package com.solrenix.film.sb.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.b.widget.CenteredTitleBar
import com.c.ui.arch.XuArchActivity
import com.extra.Extra
import com.listeners.ClickHandler
import com.solrenix.film.sb.R
import kotlin.reflect.KProperty

/** A web page of the games section ([url] extra) under a bar with a close button. */
class SbWebActivity : XuArchActivity(R.layout.activity_sb_web) {
    val url: String by Extra()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val bar = findViewById<CenteredTitleBar>(R.id.title_bar)!!
        bar.setNavigationOnClickListener(ClickHandler(this, 28))
        val webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient makes link clicks load inside this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    companion object {
        /**
         * Exposes the url property to Java as a static array.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SbWebActivity::url)
    }
}
