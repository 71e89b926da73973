/*
 * Drives a WebActivity's page chrome and load reporting through fields it writes on that activity.
 * shouldOverrideUrlLoading stamps loadStartTime and either lets the WebView load the URL or hands
 * four app schemes to an external VIEW intent. The error callbacks store the latest error code and
 * message on the activity, and onPageFinished hides the progress bar and, when reporting is
 * allowed and a start time is set, reports the URL with those values and resets them.
 * onPageStarted shows the progress bar again, and any SSL error cancels the load.
 */
package com.listeners;

import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.file.export.AppLog;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.WebActivity;

import java.util.Arrays;

public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        WebActivity webActivity = this.activity;
        ((ProgressBar) webActivity.progressBar.getValue()).setVisibility(View.GONE);
        System.currentTimeMillis();
        // A null URL is reported as the empty string.
        if (str == null) {
            str = "";
        }
        // Reports only when ReportGate allows it and loadStartTime is non-zero; within this class
        // only shouldOverrideUrlLoading sets it, so a finish with no stamp sends nothing.
        if (com.report.ReportGate.allows(com.ixtafen.AppRuntime.current()) && webActivity.loadStartTime != 0) {
            int i = webActivity.errorCode;
            String str2 = webActivity.errorMessage;
            kotlin.reflect.KProperty[] kPropertyArr = WebActivity.delegatedProperties;
            AppLog.reportPageLoad(str, str2, (String) webActivity.fromDelegate.getValue(webActivity, kPropertyArr[2]), i, (String) webActivity.tagDelegate.getValue(webActivity, kPropertyArr[3]));
            // Resetting to 0, 200 and the empty message means a second onPageFinished for the same
            // load does not report again, and the next load starts with no stored error.
            webActivity.loadStartTime = 0L;
            webActivity.errorCode = 200;
            webActivity.errorMessage = "";
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        ((ProgressBar) this.activity.progressBar.getValue()).setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // A null error leaves the previous code and message untouched.
        if (webResourceError != null) {
            int errorCode = webResourceError.getErrorCode();
            WebActivity webActivity = this.activity;
            webActivity.errorCode = errorCode;
            String obj = webResourceError.getDescription().toString();
            if (obj == null) {
                obj = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            }
            webActivity.errorMessage = obj;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // Any request URL containing favicon (case-sensitive) is ignored, so a missing site icon
        // does not overwrite the page's error state.
        if (kotlin.text.StringsKt.contains(valueOf, "favicon", false)) {
            return;
        }
        // Without a response the code falls back to 101 and the message to the URL; with one, a
        // null reason phrase also falls back to the URL.
        int statusCode = webResourceResponse != null ? webResourceResponse.getStatusCode() : 101;
        WebActivity webActivity = this.activity;
        webActivity.errorCode = statusCode;
        String reasonPhrase = webResourceResponse != null ? webResourceResponse.getReasonPhrase() : null;
        if (reasonPhrase == null) {
            reasonPhrase = valueOf;
        }
        webActivity.errorMessage = reasonPhrase;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sslError, "error");
        // Every SSL error cancels the request, so the page is not shown for that load.
        sslErrorHandler.cancel();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        long currentTimeMillis = System.currentTimeMillis();
        WebActivity webActivity = this.activity;
        // Stamped for every navigation, including URLs handed to another app.
        webActivity.loadStartTime = currentTimeMillis;
        // URLs starting with none of the four schemes go to the default handling, which returns
        // false and lets the WebView load them itself.
        if (!kotlin.text.StringsKt.startsWith(uri, "weixin://", false) && !kotlin.text.StringsKt.startsWith(uri, "alipay://", false) && !kotlin.text.StringsKt.startsWith(uri, "alipays://", false) && !kotlin.text.StringsKt.startsWith(uri, "mqqapi://", false)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // The label names the matched scheme for the error toast.
        String str = kotlin.text.StringsKt.startsWith(uri, "weixin://", false) ? "微信" : kotlin.text.StringsKt.startsWith(uri, "alipay://", false) ? "支付包(alipay)" : kotlin.text.StringsKt.startsWith(uri, "alipays://", false) ? "支付包(alipays)" : kotlin.text.StringsKt.startsWith(uri, "mqqapi://", false) ? "QQ" : "App";
        try {
            // Returning true in both outcomes keeps the WebView from loading the scheme URL
            // itself; if startActivity throws, for example because no installed app handles the
            // URI, a toast built from the label is shown instead.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            webActivity.startActivity(intent);
            return true;
        } catch (Exception e) {
            com.toast.SelectionArgs.toastText(webActivity, String.format(AppLog.localizedString(webActivity, R.string.common_webview_app_error), Arrays.copyOf(new Object[]{str}, 1)));
            return true;
        }
    }
}
