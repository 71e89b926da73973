/*
 * Acts as a zero-argument Kotlin function whose result depends on the type code fixed at
 * construction: list adapters, a configured OkHttpClient, the text of an HTML asset, or a
 * stylesheet link tag and a script tag. Several codes only read a static field of another class
 * and then return Unit. The tag-building branches prefer a cached copy of the file on disk and
 * fall back to the bundled asset URL.
 */
package com.sollanix;

import android.content.Context;
import android.text.TextUtils;

import com.core.ItemTypeRegistry;
import com.io.MediaServiceHelper;
import com.meldeto.MultiTypeAdapter;
import com.meldeto.SingleTypeAdapter;
import com.network.HttpInterceptors;
import com.obbevio.Joiner;
import com.tormerix.ReflectiveItemType;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.screens.PageHolder;
import com.screens.PanelHolder;
import com.util.ContextUtils;
import com.web.WebAssets;
import com.widgets.WidgetHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.Arrays;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class WebResourceSupplier implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch of invoke; 0 through 8 have their own cases, and any other value,
     * negative ones included, takes the script-tag branch.
     */
    public final int type;

    public WebResourceSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        String cssUrl;
        String jsUrl;
        String str;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                return new MultiTypeAdapter(ItemTypeRegistry.createTypes());
            case 1:
                // Types 0 and 1 both build a MultiTypeAdapter from ItemTypeRegistry.createTypes();
                // type 1 first reads HistoryActivity.stableFlags.
                int historyFlags = HistoryActivity.stableFlags;
                return new MultiTypeAdapter(ItemTypeRegistry.createTypes());
            case 2:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The resolver stored in MediaServiceHelper is used when set; when it is null, the
                // system resolver is used instead.
                Dns dns = MediaServiceHelper.dohResolver;
                if (dns == null) {
                    dns = Dns.SYSTEM;
                }
                builder.dns(dns);
                Joiner.configure(builder);
                // Assigned after Joiner.configure, so this value wins over anything configure
                // set in that field.
                builder.retryOnConnectionFailure(true);
                builder.proxy(Proxy.NO_PROXY);
                ContextUtils.INSTANCE.getApp();
                HttpInterceptors interceptor = new HttpInterceptors(9);
                // As a network interceptor, it runs for each network request, including retries
                // and redirects, rather than once per call.
                builder.networkInterceptors().add(interceptor);
                return builder.build();
            case 3:
                int pageFlags = PageHolder.stableFlags;
                return unit;
            case 4:
                int panelFlags = PanelHolder.stableFlags;
                return unit;
            case 5:
                int commentFlags = CommentItemView.CLASS_INIT;
                return new SingleTypeAdapter(new ReflectiveItemType(ThreadCommentReply.class, CommentReplySubView.class, new CommentItemView.ReplyBinder()));
            case 6:
                int widgetFlags = WidgetHolder.stableFlags;
                return unit;
            case 7:
                kotlin.Lazy loader = WebAssets.loader;
                Context context = ContextUtils.INSTANCE.getApp();
                try {
                    // Reads the whole HTML asset as text; an IOException is printed and becomes an
                    // empty string, so this branch never returns null.
                    InputStream stream = context.getResources().getAssets().open("www/tmp_art.html");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    str = WebAssets.readText(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                    str = null;
                }
                return str == null ? "" : str;
            case 8:
                String cachedCss = WebAssets.cachedPath("css-art.css");
                // The cached file wins only when its path is non-empty and the file has content;
                // File.length() is 0 for a missing file, so a missing file also falls back to the
                // asset URL.
                if (!TextUtils.isEmpty(cachedCss) && new File(cachedCss).length() != 0) {
                    cssUrl = "file://" + cachedCss;
                } else {
                    cssUrl = "file:///android_asset/www/css-art.css";
                }
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(cssUrl)) {
                    sb.append(String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />", Arrays.copyOf(new Object[]{cssUrl}, 1)));
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    String linkTags = sb.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(linkTags);
                    return linkTags;
                }
                return "";
            default:
                // Makes the same cache-or-asset choice as type 8, but for the script file,
                // producing one script tag with the chosen src.
                String cachedJs = WebAssets.cachedPath("js-art.js");
                if (!TextUtils.isEmpty(cachedJs) && new File(cachedJs).length() != 0) {
                    jsUrl = "file://" + cachedJs;
                } else {
                    jsUrl = "file:///android_asset/www/js-art.js";
                }
                StringBuilder scriptBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(jsUrl)) {
                    scriptBuilder.append(String.format(" <script src=\"%s\"></script>", Arrays.copyOf(new Object[]{jsUrl}, 1)));
                }
                String scriptTags = scriptBuilder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scriptTags, "toString(...)");
                return scriptTags;
        }
    }
}
