/*
 * Opens a URI with an ACTION_VIEW intent in whichever app handles it, through one shared instance;
 * openWeb simply calls openExternal.
 */
package com.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Opens the addresses the router doesn't handle itself, in the app that owns them. */
public final class RouteCallback {
    public static final RouteCallback INSTANCE = new RouteCallback();

    private RouteCallback() {
    }

    public void openWeb(Context context, Uri uri) {
        openExternal(context, uri);
    }

    public void openExternal(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("OoO.router", "No app can open " + uri);
        }
    }
}
