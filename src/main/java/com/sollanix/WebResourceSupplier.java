package com.sollanix;

import android.content.Context;
import android.text.TextUtils;

import com.app.AppContext;
import com.app.ItemListFactory;
import com.interceptors.HttpInterceptor;
import com.io.MediaServiceHelper;
import com.tormerix.ReflectiveItemType;
import com.network.ClientConfigurer;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.CommentItemView;
import com.solrenix.film.video.ui.review.CommentItemView$ReplyViewBinder;
import com.solrenix.film.video.ui.review.CommentReplySubView;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.screens.PageHolder;
import com.screens.PanelHolder;
import com.web.WebAssets;
import com.widgets.WidgetHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.Arrays;

/**
 * Builds one of several values chosen by type. 0 and 1 give the same list wrapper. 3, 4 and 6
 * return the shared unit value, and any other type falls through to the script tag.
 */
public final class WebResourceSupplier implements com.zOo.m64 {
    public final int type;

    public WebResourceSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        String cssUrl;
        String jsUrl;
        String str;
        com.ddl.vkW unit = com.ddl.vkW.m64;
        switch (this.type) {
            case 0:
                return new com.aGb.gzN(ItemListFactory.create());
            case 1:
                int historyFlags = HistoryActivity.stableFlags;
                return new com.aGb.gzN(ItemListFactory.create());
            case 2:
                com.XUs.s6F builder = new com.XUs.s6F();
                com.XUs.QcT dns = MediaServiceHelper.dohResolver;
                // Falls back to the default resolver while MediaServiceHelper.dohResolver is still
                // null.
                if (dns == null) {
                    dns = com.XUs.QcT.W5K_2;
                }
                builder.m64(dns);
                ClientConfigurer.apply(builder);
                // Assigned after ClientConfigurer.apply, so this value wins over anything apply
                // set in that field.
                builder.eww = true;
                // Proxy.NO_PROXY makes connections direct, ignoring any system proxy.
                builder.gzN(Proxy.NO_PROXY);
                AppContext.get();
                HttpInterceptor interceptor = new HttpInterceptor(9);
                builder.hoM.add(interceptor);
                return new com.XUs.pxp(builder);
            case 3:
                int pageFlags = PageHolder.stableFlags;
                return unit;
            case 4:
                int panelFlags = PanelHolder.stableFlags;
                return unit;
            case 5:
                int commentFlags = CommentItemView.stableFlags;
                return new com.aGb.u2N(new ReflectiveItemType(VideoCommentReply.class, CommentReplySubView.class, new CommentItemView$ReplyViewBinder()));
            case 6:
                int widgetFlags = WidgetHolder.stableFlags;
                return unit;
            case 7:
                com.ddl.acs loader = WebAssets.loader;
                Context context = AppContext.get();
                try {
                    InputStream stream = context.getResources().getAssets().open("www/tmp_art.html");
                    com.X62.aZT.hoM(stream, "open(...)");
                    str = WebAssets.readText(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                    str = null;
                }
                // A read failure or a null result from readText both become "", so callers always
                // receive a non-null String.
                return str == null ? "" : str;
            case 8:
                String cachedCss = WebAssets.cachedPath("css-art.css");
                // File.length() is 0 for both a missing and an empty file, so either case falls
                // back to the bundled asset.
                if (!TextUtils.isEmpty(cachedCss) && new File(cachedCss).length() != 0) {
                    cssUrl = "file://" + cachedCss;
                } else {
                    cssUrl = "file:///android_asset/www/css-art.css";
                }
                StringBuilder sb = new StringBuilder();
                // cssUrl is never empty here, so exactly one link tag with a leading space is
                // returned.
                if (!TextUtils.isEmpty(cssUrl)) {
                    sb.append(String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />", Arrays.copyOf(new Object[]{cssUrl}, 1)));
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    String linkTags = sb.toString();
                    com.X62.aZT.gzN(linkTags);
                    return linkTags;
                }
                return "";
            default:
                String cachedJs = WebAssets.cachedPath("js-art.js");
                // Same fallback rule as the stylesheet: the cached script is used only if its file
                // is non-empty.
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
                com.X62.aZT.hoM(scriptTags, "toString(...)");
                return scriptTags;
        }
    }
}
