package com.listeners;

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
import com.solrenix.film.main.R$string;
import com.solrenix.film.main.ui.WebActivity;

import java.util.Arrays;

/**
 * Shows the progress bar from page start to page finish. Errors are collected in the activity and
 * reported once at page finish.
 */
public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        com.X62.aZT.Pun(webView, "view");
        WebActivity webActivity = this.activity;
        ((ProgressBar) webActivity.progressBar.getValue()).setVisibility(8);
        System.currentTimeMillis();
        if (str == null) {
            str = "";
        }
        // Reports only when shouldOverrideUrlLoading has set a start time. It then resets the
        // fields to 200 and an empty message, so the next navigation starts fresh.
        if (com.report.ReportGate.allows(com.ixtafen.AppRuntime.current()) && webActivity.loadStartTime != 0) {
            int i = webActivity.errorCode;
            String str2 = webActivity.errorMessage;
            com.gcB.V3Y[] kPropertyArr = WebActivity.delegatedProperties;
            AppLog.reportPageLoad(str, str2, (String) webActivity.fromDelegate.mC9(webActivity, kPropertyArr[2]), i, (String) webActivity.tagDelegate.mC9(webActivity, kPropertyArr[3]));
            // Zeroing the start time stops a second onPageFinished from reporting the same load
            // again.
            webActivity.loadStartTime = 0L;
            webActivity.errorCode = 200;
            webActivity.errorMessage = "";
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        com.X62.aZT.Pun(webView, "view");
        ((ProgressBar) this.activity.progressBar.getValue()).setVisibility(0);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        com.X62.aZT.Pun(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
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
        com.X62.aZT.Pun(webView, "view");
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        // For URLs matching "favicon" here, the recorded code and message stay unchanged.
        if (com.YGK.My4.E6Y(valueOf, "favicon", false)) {
            return;
        }
        // Without a response the code falls back to 101. Without a reason phrase the message falls
        // back to the request URL.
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
        com.X62.aZT.Pun(webView, "view");
        com.X62.aZT.Pun(sslErrorHandler, "handler");
        com.X62.aZT.Pun(sslError, "error");
        // Any SSL error cancels that load; it never proceeds.
        sslErrorHandler.cancel();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        com.X62.aZT.Pun(webView, "view");
        com.X62.aZT.Pun(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        com.X62.aZT.hoM(uri, "toString(...)");
        long currentTimeMillis = System.currentTimeMillis();
        WebActivity webActivity = this.activity;
        // The start time is recorded for every navigation, including those handed to another app.
        webActivity.loadStartTime = currentTimeMillis;
        // Only these four schemes go to an external app. Every other URL gets default handling,
        // which lets the WebView load it.
        if (!com.YGK.IuK.FvI(uri, "weixin://", false) && !com.YGK.IuK.FvI(uri, "alipay://", false) && !com.YGK.IuK.FvI(uri, "alipays://", false) && !com.YGK.IuK.FvI(uri, "mqqapi://", false)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // This label names the target app in the error toast, with "App" as the fallback.
        String str = com.YGK.IuK.FvI(uri, "weixin://", false) ? "微信" : com.YGK.IuK.FvI(uri, "alipay://", false) ? "支付包(alipay)" : com.YGK.IuK.FvI(uri, "alipays://", false) ? "支付包(alipays)" : com.YGK.IuK.FvI(uri, "mqqapi://", false) ? "QQ" : "App";
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            // Returns true whether or not an app accepts the intent, so the WebView never loads
            // these schemes itself. If startActivity throws, the toast shows the label instead.
            webActivity.startActivity(intent);
            return true;
        } catch (Exception e) {
            com.toast.SelectionArgs.showToast(webActivity, String.format(AppLog.localizedString(webActivity, R$string.common_webview_app_error), Arrays.copyOf(new Object[]{str}, 1)));
            return true;
        }
    }
}
