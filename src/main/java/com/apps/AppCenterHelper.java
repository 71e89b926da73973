package com.apps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens an app that an app-center screen offers: starts it when it is installed, otherwise opens
 * its download page.
 */
public final class AppCenterHelper {
    public void open(Context context, String packageName, String downloadUrl) {
        Intent intent = packageName == null || packageName.isEmpty()
                ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl == null ? "" : downloadUrl));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("AppCenterHelper", "cannot open " + packageName + " / " + downloadUrl, e);
        }
    }
}
