package com.file.export;

import android.util.Log;

import com.c.data.VodListItem;
import com.util.BlocksKt;

import java.util.List;

/** The app's debug log. */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(Object message) {
        log(message);
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Sends the record of one in-app web page load to the server; a failure is only handled by the default handler. */
    public static void reportPageLoad(String url, String message, String from, int code, String tag) {
        log("page load " + code + " " + url);
        com.network.Requests.INSTANCE.requestIn(
                com.api.ApiServices.get(com.service.AppService.class).reportPageLoad(url, message, from, code, tag),
                kotlinx.coroutines.GlobalScope.INSTANCE, result -> kotlin.Unit.INSTANCE);
    }

    /** The app's string [resId]. */
    public static String stringOf(int resId) {
        return com.util.ContextUtils.INSTANCE.getApp().getString(resId);
    }

    public static String localizedString(android.content.Context context, int resId) {
        return context.getString(resId);
    }

    /** The feed items of a page's blocks as the API sent them; unknown types are left out. */
    public static List<VodListItem> toBlocks(List<?> blocks) {
        return BlocksKt.toBlocks((List<Object>) blocks);
    }
}
