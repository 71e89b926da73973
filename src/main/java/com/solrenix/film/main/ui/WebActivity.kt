package com.solrenix.film.main.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.c.ui.arch.XuArchActivity
import com.extra.Extra
import com.listeners.ClickHandler
import com.listeners.WebPageClient
import com.solrenix.film.main.R
import kotlin.reflect.KProperty

/**
 * The in-app web page of route "web": loads the "url" extra, with the title bar when "isShowBar" is
 * "1". [WebPageClient] shows the progress and reports each page load with "from" and "tag".
 */
class WebActivity : XuArchActivity(R.layout.activity_web) {
    val url: String by Extra()
    val isShowBar: String by Extra()

    @JvmField
    val fromDelegate = Extra()
    val from: String by fromDelegate

    @JvmField
    val tagDelegate = Extra()
    val tag: String by tagDelegate

    @JvmField
    val progressBar: Lazy<ProgressBar> = lazy { requireViewById<ProgressBar>(R.id.progress_bar) }

    /** When the current navigation started; 0 once its load has been reported. */
    @JvmField
    var loadStartTime = 0L

    @JvmField
    var errorCode = 200

    @JvmField
    var errorMessage = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.visibility = if (isShowBar == "1") View.VISIBLE else View.GONE
        toolbar.setNavigationOnClickListener(ClickHandler(this, 2))
        val webView = requireViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebPageClient(this)
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = requireViewById<WebView>(R.id.web_view)
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(WebActivity::url, WebActivity::isShowBar, WebActivity::from, WebActivity::tag)
    }
}
